package app.log;

import android.util.Log;

/**
 * The type Logger.
 */
public class Logger {

    public static String tag = "";
    static{
        try {
            String fixedPrefix = "cn.p.jiguang";
            String currentPrefix = "";
            Class<Logger> loggerClass = Logger.class;
            String loggerName = loggerClass.getCanonicalName();
            if (loggerName.startsWith(fixedPrefix)) {
                tag = currentPrefix;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Verbose.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void verbose( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,true, Log.VERBOSE,msg,null);
    }

    /**
     * Warn with throwable.
     *
     * @param subTag subTag
     * @param msg    the msg
     * @param e      the e
     */
    public static void warnWithThrowable( String subTag,String msg,Throwable e) {
        LogPrinter.printLog(tag,subTag,true, Log.WARN,msg,e);
    }

    /**
     * Debug.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void debug( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,true, Log.DEBUG,msg,null);
    }

    /**
     * Debug file.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void debugFile( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,false, Log.DEBUG,msg,null);
    }

    /**
     * Info file.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void infoFile( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,false, Log.INFO,msg,null);
    }

    /**
     * Warn.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void warn( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,true, Log.WARN,msg,null);
    }

    /**
     * Warn file.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void warnFile( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,false, Log.WARN,msg,null);
    }

    /**
     * Error.
     *
     * @param subTag subTag
     * @param msg    the msg
     */
    public static void error( String subTag,String msg) {
        LogPrinter.printLog(tag,subTag,true, Log.ERROR,msg,null);
    }

}
