package com.torranex.speedbooster.service;

import android.service.notification.NotificationListenerService;

import java.util.ArrayList;
import java.util.List;

public class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;
    public List<Object> notifications = new ArrayList<>();
}
