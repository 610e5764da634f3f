/*
 * Lists captured notifications in a RecyclerView, showing each one's app icon, title, text and
 * post time. onCreateViewHolder inflates item_notification_clean and saves the parent's context,
 * which bind needs for Glide, for string resources and for the click listener. onBindViewHolder
 * passes the NotificationInfo at each position to ViewHolder.bind. The list given to the
 * constructor is kept by reference, so the item count follows its changes.
 */
package com.torranex.speedbooster.adapters;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.click.NotificationOpenClickListener;
import app.model.NotificationInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationCleanAdapter extends RecyclerView.Adapter<NotificationCleanAdapter.ViewHolder> {
    public List<NotificationInfo> notifications;
    public Context context;
    public NotificationCleanListener listener;

    public interface NotificationCleanListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NotificationCleanAdapter adapter = NotificationCleanAdapter.this;
        @BindView(R.id.im_iconApp)
        public RoundedImageView imIconApp;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(NotificationInfo notificationInfo) {
            // A null entry is skipped entirely, so the row keeps its views' previous contents and
            // click listener.
            if (notificationInfo != null) {
                Drawable icon = notificationInfo.icon;
                Glide.with(context).load(icon).into(imIconApp);
                // The title and the text are read from the extras bundle of the posted
                // Notification, and either one may be absent.
                Bundle extras = notificationInfo.statusBarNotification.getNotification().extras;
                // Falls back to the app name when the notification has no title.
                if (extras.get(Notification.EXTRA_TITLE) != null) {
                    tvTitle.setText(extras.get(Notification.EXTRA_TITLE).toString());
                } else {
                    tvTitle.setText(notificationInfo.appName);
                }
                // When the text is missing, the view is set to an empty string so that a recycled
                // row does not keep the previous notification's text.
                if (extras.get(Notification.EXTRA_TEXT) != null) {
                    tvContent.setText(extras.get(Notification.EXTRA_TEXT).toString());
                } else {
                    tvContent.setText("");
                }
                long postTime = notificationInfo.statusBarNotification.getPostTime();
                // The age is measured in milliseconds against the current clock. A post time in
                // the future gives a negative value, which falls into the just-now branch.
                long elapsed = Calendar.getInstance().getTimeInMillis() - postTime;
                String time;
                // The time is shown in four buckets. Under 60000 ms it shows just now. Under
                // 3600000 ms it shows whole minutes; for example, 150000 / 60000 = 2 minutes ago.
                // Under 86400000 ms it shows the post's clock time, and older posts show their
                // date.
                if (elapsed < 60000L) {
                    time = context.getString(R.string.just_now_time);
                } else if (elapsed < 3600000L) {
                    time = context.getString(R.string.minute_ago, String.valueOf((int) (elapsed / 60000L)));
                } else {
                    SimpleDateFormat format;
                    Date date;
                    if (elapsed < 86400000L) {
                        // Both patterns are formatted with SimpleDateFormat's default locale and
                        // time zone. HH uses the 24-hour clock.
                        format = new SimpleDateFormat("HH:mm");
                        date = new Date(postTime);
                    } else {
                        format = new SimpleDateFormat("dd/MM/yyyy");
                        date = new Date(postTime);
                    }
                    time = format.format(date);
                }
                tvTime.setText(time);
                // The listener gets both the holder and the notification that the row shows.
                itemView.setOnClickListener(new NotificationOpenClickListener(this, notificationInfo));
            }
        }
    }

    public NotificationCleanAdapter(List<NotificationInfo> notifications) {
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_notification_clean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
