/*
 * A Robolectric test of the result screen: MainActivity started with the "data open result screen"
 * extra forwards to ResultAcitvity, which is built from that forwarded intent. The test waits for
 * each Lottie animation to load, advances the looper clock by three seconds, checks that the done
 * panel is gone and the info view has faded in, then taps the first suggestion. awaitComposition
 * polls with real sleeps, idling the main looper between them, because Lottie loads its animation
 * on its own thread.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.phoneboost.PhoneBoostActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void resultPlaysThenRevealsSuggestionsThatOpenAFunction() throws InterruptedException {
        Intent open = new Intent().putExtra("data open result screen", FunctionType.JUNK_FILES.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // Once the result opens for junk files, PrefUtil no longer reports that function as
        // usable.
        assertFalse(PrefUtil.canUseFunction(FunctionType.JUNK_FILES));
        Intent result = shadowOf(main).getNextStartedActivity();
        // The forwarded intent is passed on unchanged, so its extras are what ResultAcitvity reads
        // as its function type.
        ResultAcitvity activity = Robolectric.buildActivity(ResultAcitvity.class, result).setup().get();
        assertEquals(FunctionType.JUNK_FILES, activity.functionType);

        awaitComposition(activity.imgDone);
        // idleFor advances the looper clock, so tasks delayed by up to three seconds run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.llDone.getVisibility());
        assertEquals(1f, activity.scvInfor.getAlpha(), 0.01f);
        awaitComposition(activity.imCongratulation);

        ((RecyclerView) activity.findViewById(R.id.rcv_function)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The started-activity queue is shared across the application in Robolectric, so the
        // intent started by ResultAcitvity is read through main's shadow.
        assertEquals(PhoneBoostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lottie reads an animation on its own thread, then posts it to the main looper. */
    static void awaitComposition(LottieAnimationView view) throws InterruptedException {
        // At most 2,000 rounds of 10 ms, about 20 seconds, and the loop stops as soon as a
        // composition is set.
        for (int i = 0; i < 2000 && view.getComposition() == null; i++) {
            Thread.sleep(10);
            // Idling delivers the composition that Lottie posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getComposition() != null);
    }
}
