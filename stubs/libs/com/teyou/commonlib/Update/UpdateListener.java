package com.teyou.commonlib.Update;

/**
 * Stand-in for teyou commonlib's update listener: told the outcome of an UpdateChecker.check, on
 * the main thread. Statuses are UpdateChecker's STATUS_* values; bean is null when no answer was
 * read.
 */
public interface UpdateListener {
    void onUpdateReturned(int status, ObjModeBean bean);
}
