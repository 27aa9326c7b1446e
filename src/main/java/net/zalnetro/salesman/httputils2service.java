package net.zalnetro.salesman;

/**
 * Service module of the HTTP utilities. The app starts no HTTP job, so it only has its process
 * globals, which main runs with the others.
 */
public class httputils2service extends android.app.Service {
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
return null;
}
public static String  _process_globals() throws Exception{
return "";
}
}
