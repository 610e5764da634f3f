/*
 * Each run calls keepAlive synchronously.
 */
package com.security.applock.service.jobScheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.security.applock.service.ServiceHelper;

/**
 * Periodic job (id 1, scheduled by CleanMasterApp) that restarts the lock service while
 * protection is on.
 */
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        ServiceHelper.getInstance(this).keepAlive();
        // false: the work is already done, so the job finishes now.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: an interrupted run is not rescheduled; the next periodic run repeats it.
        return false;
    }
}
