package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;

/**
 * Service module created before the first activity: it runs the process globals and then
 * Service_Create, which prepares what the activities read from it: the GPS object, the runtime
 * permissions and the shared folder with its file provider.
 */
public class starter extends android.app.Service {
	public static starter mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// When an activity came first, its start already created this module (and processBA).
		if (processBA == null) {
			processBA = new BA(this, null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.starter");
			processBA.loadHtSubs(this.getClass());
			main.initializeProcessGlobals();
			BA.LogInfo("*** Service (starter) Create ***");
			processBA.raiseEvent2(null, true, "service_create", false);
		}
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (starter) Start **");
		processBA.raiseEvent2(null, true, "service_start", false, intent);
		return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent2(null, true, "service_destroy", false);
		mostCurrent = null;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return starter.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _sharedfolder = "";
public static net.zalnetro.salesman.fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_gps1 = new anywheresoftware.b4a.gps.GPS();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_sharedfolder = "";
_provider = new net.zalnetro.salesman.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_gps1.Initialize("GPS");
_provider._initialize(processBA);
_sharedfolder = _provider._sharedfolder;
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
