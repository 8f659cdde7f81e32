package com.cyterel.dj.utils;

public class LoggerConfig {

    /**
     * With verbose false, LogUtils.debug writes nothing; info and error always go to the log.
     */
    public static void initLogger(boolean verbose) {
        LogUtils.setVerbose(verbose);
    }
}
