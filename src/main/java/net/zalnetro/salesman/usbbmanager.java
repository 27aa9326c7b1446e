/*
 * Handles USB device discovery. Initialization binds the instance to the runtime, resets its
 * fields to defaults, initializes the USB manager and takes a snapshot of the attached devices,
 * setting a flag for whether any were found. A later search shows the names from that snapshot in
 * a list dialog. When the user picks one, it stores that device and calls the caller's
 * "<eventname>_USBConnection" sub with it, if that sub exists. The device array and flag are state
 * shared between the check and the search, so _initialize must run before _searchfordevices.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class usbbmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to reflective methods, shared by every instance; only the
     * first instance to initialize fills it from its class, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the runtime context only when ba is still null, so it happens once per instance. It
     * then runs the globals reset on every call, which wipes all fields set earlier.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.usbbmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up by reflection, otherwise through the event system.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", usbbmanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Together with _callback, names the target of the _USBConnection event; both are set in
 * _initialize.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Device chosen in the last successful selection; until then it is a fresh, unbound wrapper.
 */
public anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _usbdev = null;
public anywheresoftware.b4a.objects.usb.UsbManagerWrapper _manager = null;
public anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper[] _founddevices = null;
/**
 * True only when the most recent _check_usbdevices saw at least one device.
 */
public boolean _usbstate = false;
public JHSBarcodes.V1.azteccode _azteccode = null;
public JHSBarcodes.V1.qrcode _qrcode = null;
public JHSBarcodes.V1.code25i _code25i = null;
public JHSBarcodes.V1.ean13 _ean13 = null;
public JHSBarcodes.V1.ean8 _ean8 = null;
public JHSBarcodes.V1.code128 _code128 = null;
public JHSBarcodes.V1.pdf417 _pdf417 = null;
public JHSBarcodes.V1.code39 _code39 = null;
public JHSBarcodes.V1.code93 _code93 = null;
public JHSBarcodes.V1.code11 _code11 = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.about _about = null;
public net.zalnetro.salesman.arrangement _arrangement = null;
public net.zalnetro.salesman.backup _backup = null;
public net.zalnetro.salesman.constants _constants = null;
public net.zalnetro.salesman.dailyreport _dailyreport = null;
public net.zalnetro.salesman.databaseexport _databaseexport = null;
public net.zalnetro.salesman.databaseimport _databaseimport = null;
public net.zalnetro.salesman.frma301 _frma301 = null;
public net.zalnetro.salesman.frma302 _frma302 = null;
public net.zalnetro.salesman.frma303 _frma303 = null;
public net.zalnetro.salesman.frma304 _frma304 = null;
public net.zalnetro.salesman.frma305 _frma305 = null;
public net.zalnetro.salesman.frma306 _frma306 = null;
public net.zalnetro.salesman.frma307 _frma307 = null;
public net.zalnetro.salesman.frma308 _frma308 = null;
public net.zalnetro.salesman.frma401 _frma401 = null;
public net.zalnetro.salesman.frma402 _frma402 = null;
public net.zalnetro.salesman.frma403 _frma403 = null;
public net.zalnetro.salesman.frma404 _frma404 = null;
public net.zalnetro.salesman.frma405 _frma405 = null;
public net.zalnetro.salesman.frma406 _frma406 = null;
public net.zalnetro.salesman.frma407 _frma407 = null;
public net.zalnetro.salesman.frmcnstat _frmcnstat = null;
public net.zalnetro.salesman.frmcstat _frmcstat = null;
public net.zalnetro.salesman.frmimage _frmimage = null;
public net.zalnetro.salesman.frmimages _frmimages = null;
public net.zalnetro.salesman.frminventory _frminventory = null;
public net.zalnetro.salesman.frmn300 _frmn300 = null;
public net.zalnetro.salesman.frmn301 _frmn301 = null;
public net.zalnetro.salesman.frmn302 _frmn302 = null;
public net.zalnetro.salesman.frmn303 _frmn303 = null;
public net.zalnetro.salesman.frmn304 _frmn304 = null;
public net.zalnetro.salesman.frmn305 _frmn305 = null;
public net.zalnetro.salesman.frmn306 _frmn306 = null;
public net.zalnetro.salesman.frmn307 _frmn307 = null;
public net.zalnetro.salesman.frmn308 _frmn308 = null;
public net.zalnetro.salesman.frmn401 _frmn401 = null;
public net.zalnetro.salesman.frmn402 _frmn402 = null;
public net.zalnetro.salesman.frmn403 _frmn403 = null;
public net.zalnetro.salesman.frmn404 _frmn404 = null;
public net.zalnetro.salesman.frmn405 _frmn405 = null;
public net.zalnetro.salesman.frmn406 _frmn406 = null;
public net.zalnetro.salesman.frmn407 _frmn407 = null;
public net.zalnetro.salesman.frmnew _frmnew = null;
public net.zalnetro.salesman.frmpnstat _frmpnstat = null;
public net.zalnetro.salesman.frmprofits _frmprofits = null;
public net.zalnetro.salesman.frmpstat _frmpstat = null;
public net.zalnetro.salesman.frmvisits _frmvisits = null;
public net.zalnetro.salesman.menu _menu = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.mod2 _mod2 = null;
public net.zalnetro.salesman.mod3 _mod3 = null;
public net.zalnetro.salesman.mod4 _mod4 = null;
public net.zalnetro.salesman.mod7 _mod7 = null;
public net.zalnetro.salesman.mod8 _mod8 = null;
public net.zalnetro.salesman.modexcel _modexcel = null;
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;
/**
 * Replaces the snapshot with the manager's current device list, so _manager must already be
 * initialized. With zero devices it clears the flag and shows a long toast; otherwise it sets the
 * flag.
 */
public String  _check_usbdevices() throws Exception{
_founddevices = _manager.GetDevices();
if (_founddevices.length==0) { 
_usbstate = __c.False;
__c.ToastMessageShow(BA.ObjectToCharSequence("Not Found Any USB Connection."),__c.True);
 }else {
_usbstate = __c.True;
 };
return "";
}
/**
 * Resets every global to its default and is invoked by innerInitialize. The array is created with
 * length 0, so count is 0 and the fill loop body never runs.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_usbdev = new anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper();
_manager = new anywheresoftware.b4a.objects.usb.UsbManagerWrapper();
// list of connected devices, filled by _check_usbdevices
_founddevices = new anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper[(int) (0)];
{
int count = _founddevices.length;
for (int i = 0;i < count;i++) {
_founddevices[i] = new anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper();
}
}
;
_usbstate = false;
return "";
}
/**
 * Order matters: innerInitialize resets the globals first, including a new _manager and a new
 * Object for _callback. Only then are the caller's event name and callback stored, so the reset
 * cannot overwrite them. After that the new manager is initialized and the first device check
 * runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mcallback,String _mevent) throws Exception{
innerInitialize(_ba);
_eventname = _mevent;
_callback = _mcallback;
_manager.Initialize();
_check_usbdevices();
return "";
}
/**
 * Lists the snapshot from the last check instead of querying the manager again. Devices attached
 * later appear only after _check_usbdevices runs again.
 */
public String  _searchfordevices() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _selection = 0;
UsbManagerWrapper.UsbDeviceWrapper _device = null;
UsbManagerWrapper.UsbDeviceWrapper[] devices;
int index;
int deviceCount;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
devices = _founddevices;
index = 0;
deviceCount = devices.length;
;
// Entry i of the list comes from devices[i], so the index the dialog returns maps straight back
// into _founddevices.
while (index < deviceCount) {
_device = devices[index];
_l.Add(_device.getDeviceName());
index = index+1 ;
 }
;
_selection = 0;
// The -1 means no item is preselected. An empty snapshot gives an empty list.
_selection = __c.InputList(_l,BA.ObjectToCharSequence("Choose Device To Connect"),-1,getActivityBA());
// Any result other than CANCEL is an index. For example, picking the second name returns 1, so
// _usbdev becomes _founddevices[1].
if (_selection!=__c.DialogResponse.CANCEL) { 
// remember the chosen device and notify the caller
_usbdev = _founddevices[_selection];
// The sub is looked up by name: an event name of "Printer" targets "Printer_USBConnection". If it
// is missing, the choice is stored silently.
if (__c.SubExists(ba,_callback,_eventname+"_USBConnection")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_USBConnection",_usbdev);
 };
 };
return "";
}
/**
 * Records the sender for the runtime, then handles no sub itself and always returns the not-found
 * marker.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
