/*
 * Builds the lock screen for one locked app. The constructor inflates the pattern layout, binds
 * its views, and wires two pattern views, a home button and a forgot-password link to listener
 * classes. setInforApplication then fills the header with the app's icon and name and picks the
 * visible pattern view and background for the saved theme. Results go out through the listener
 * given to setListener and are cast to PatternResultHandler when reported. showFailure reports
 * FAILED and goHome reports SUCCESS.
 */
package com.security.applock.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.LockHeaderBinding;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

import applock.common.base.databinding.PatternLockBinding;
import applock.common.base.helper.BlurUtil;
import applock.common.base.lock.ForgotPasswordClickListener;
import applock.common.base.lock.HomeClickListener;
import applock.common.base.lock.LockFinishCallback;
import applock.common.base.lock.LockPatternCallback;
import applock.common.base.lock.LockResultListener;
import applock.common.base.lock.PatternResultHandler;

public class PatternLockLayout extends ConstraintLayout {
    /**
     * Null until setListener is called; while it is null, goHome and showFailure skip reporting.
     */
    public LockResultListener resultListener;
    public PatternLockBinding binding;
    /**
     * Bound over the same root as the header inside binding, so both bindings refer to the same
     * header views.
     */
    public LockHeaderBinding headerBinding;
    // the locked app shown, passed on with each result
    public String packageName;

    public PatternLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added by hand. id is updated before each
        // lookup so the exception at the end names the first required view not found.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pattern_code, this, false);
        addView(view);
        int id = R.id.im_background;
        ImageView imBackground = (ImageView) view.findViewById(R.id.im_background);
        if (imBackground != null) {
            id = R.id.im_content;
            AppCompatImageView imContent = (AppCompatImageView) view.findViewById(R.id.im_content);
            if (imContent != null) {
                id = R.id.ll_content;
                ConstraintLayout llContent = (ConstraintLayout) view.findViewById(R.id.ll_content);
                if (llContent != null) {
                    id = R.id.ll_header;
                    FrameLayout llHeader = (FrameLayout) view.findViewById(R.id.ll_header);
                    if (llHeader != null) {
                        id = R.id.ll_header_lockview;
                        View headerView = view.findViewById(R.id.ll_header_lockview);
                        if (headerView != null) {
                            LockHeaderBinding header = LockHeaderBinding.bind(headerView);
                            // The default pattern view serves the default theme and the white one
                            // serves blur and image themes. Each branch of setInforApplication's
                            // theme check shows one and hides the other.
                            PatternLockView patternCodeDefault = (PatternLockView) view.findViewById(R.id.pattern_code_default);
                            if (patternCodeDefault != null) {
                                PatternLockView patternCodeWhite = (PatternLockView) view.findViewById(R.id.pattern_code_white);
                                if (patternCodeWhite != null) {
                                    AppCompatTextView tvForgotPassword = (AppCompatTextView) view.findViewById(R.id.tv_forgot_password);
                                    if (tvForgotPassword != null) {
                                        binding = new PatternLockBinding((ConstraintLayout) view, imBackground, imContent,
                                                llContent, llHeader, header, patternCodeDefault, patternCodeWhite,
                                                tvForgotPassword);
                                        headerBinding = LockHeaderBinding.bind(header.root);
                                        TextView textView = binding.tvForgotPassword;
                                        // OR-ing the underline flag keeps the paint flags already
                                        // set on the text.
                                        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        binding.patternCodeWhite.setFinishInterruptable(false);
                                        binding.patternCodeWhite.setCallBack(new LockFinishCallback(this));
                                        binding.patternCodeDefault.setCallBack(new LockPatternCallback(this));
                                        headerBinding.homeButton.setOnClickListener(new HomeClickListener(this));
                                        headerBinding.homeButton.setVisibility(View.VISIBLE);
                                        binding.tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
                                        return;
                                    }
                                    id = R.id.tv_forgot_password;
                                } else {
                                    id = R.id.pattern_code_white;
                                }
                            } else {
                                id = R.id.pattern_code_default;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts the launcher's home screen. FLAG_ACTIVITY_NEW_TASK is needed because a view's context
     * may not be an Activity. If a listener is set, SUCCESS is reported with an empty package
     * name, and then ForgotPasswordActivity is opened through AppSettings.
     */
    public final void goHome() {
        binding.tvForgotPassword.setVisibility(View.GONE);
        Context context = getContext();
        Intent startHome = new Intent(Intent.ACTION_MAIN);
        startHome.addCategory(Intent.CATEGORY_HOME);
        startHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startHome);

        if (resultListener != null) {
            ((PatternResultHandler) resultListener).onResult(LockResultListener.Result.SUCCESS, "");
        }
        Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
        AppSettings.startActivity(getContext(), intent);
    }

    /**
     * Makes the forgot-password link visible, shakes the header title for 700 ms, and reports
     * FAILED with the given package name when a listener is set. It then returns 2 to the caller.
     */
    public final int showFailure(String packageName) {
        binding.tvForgotPassword.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.Shake).duration(700).playOn(headerBinding.tvTitle);
        if (resultListener != null) {
            ((PatternResultHandler) resultListener).onResult(LockResultListener.Result.FAILED, packageName);
        }
        return 2;
    }

    /**
     * Stores the package name and styles the screen from the saved theme. The default drawable id
     * shows the default pattern over the content image with black link text. The blur id shows the
     * white pattern over a blurred copy of the app icon. Any other value is used as a background
     * resource: for example, bg_theme_3 becomes imBackground's background, with white link text.
     */
    public void setInforApplication(String packageName) {
        this.packageName = packageName;
        // as on the lock home: both pattern views drawn invisibly (the key has a trailing space)
        if (AppSettings.getBoolean("hide pattern ", false)) {
            binding.patternCodeDefault.hidePattern();
            binding.patternCodeWhite.hidePattern();
        }
        // An exception anywhere in this block drops the remaining styling without notice, and the
        // app mask below is still shown.
        try {
            binding.tvForgotPassword.setVisibility(View.GONE);
            headerBinding.imgIcon.setImageDrawable(AppSettings.getAppIcon(getContext(), packageName));
            headerBinding.tvTitle.setText(AppSettings.getAppName(getContext(), packageName));
            // Same key and default as ThemesFragment, so an unset value selects the default theme.
            int valueTheme = AppSettings.getInt("setting value theme", R.drawable.bg_theme_defatult);
            if (valueTheme == R.drawable.bg_theme_defatult) {
                binding.tvForgotPassword.setTextColor(Color.BLACK);
                binding.patternCodeDefault.setVisibility(View.VISIBLE);
                binding.patternCodeWhite.setVisibility(View.GONE);
                binding.imBackground.setVisibility(View.GONE);
                binding.imContent.setVisibility(View.VISIBLE);
            } else if (valueTheme == R.drawable.bg_theme_blur) {
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                Drawable drawable = AppSettings.getAppIcon(getContext(), packageName);
                binding.patternCodeDefault.setVisibility(View.GONE);
                binding.patternCodeWhite.setVisibility(View.VISIBLE);
                binding.imBackground.setVisibility(View.VISIBLE);
                binding.imContent.setVisibility(View.GONE);
                binding.imBackground.setBackgroundDrawable(drawable);
                // Blur the app icon into the background once the view has its size.
                binding.imBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the blur work runs on a single pre-draw pass rather
                        // than on every draw.
                        binding.imBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                        binding.imBackground.buildDrawingCache();

                        int measuredWidth = binding.imBackground.getWidth();
                        int measuredHeight = binding.imBackground.getHeight();
                        // Both zero means the view has no size yet. The blur is then skipped, and
                        // because the listener is already removed, it is not attempted again.
                        if (measuredWidth == 0 && measuredHeight == 0)
                            return true;
                        // The icon is drawn into a bitmap of the view's measured size, blurred,
                        // and applied to imBackground by BlurUtil.
                        Bitmap inBitmap = BlurUtil.drawableToBitmap(drawable, measuredWidth, measuredHeight);
                        Bitmap outBitmap = BlurUtil.blur(inBitmap);
                        BlurUtil.setBlurBackground(getContext(), outBitmap, binding.imBackground, measuredWidth, measuredHeight);
                        // Returning true lets the current draw pass proceed.
                        return true;
                    }
                });
            } else {
                binding.tvForgotPassword.setTextColor(Color.WHITE);
                binding.patternCodeDefault.setVisibility(View.GONE);
                binding.patternCodeWhite.setVisibility(View.VISIBLE);
                binding.imBackground.setVisibility(View.VISIBLE);
                binding.imBackground.setBackgroundResource(valueTheme);
                binding.imContent.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        // the chosen app mask first; leaving it is the home button's job
        AppMaskView.show(this, headerBinding.tvTitle.getText(), new HomeClickListener(this));
    }

    /**
     * Replaces any earlier listener. goHome and showFailure cast it to PatternResultHandler, so a
     * listener of another type fails with ClassCastException at the first reported result.
     */
    public void setListener(LockResultListener listener) {
        this.resultListener = listener;
    }
}
