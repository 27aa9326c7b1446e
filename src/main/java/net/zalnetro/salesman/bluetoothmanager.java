/*
 * Wraps Bluetooth discovery and serial connection behind a callback object and an event name.
 * _initialize runs the class setup, binds the adapter and serial objects to event prefixes, and
 * checks the adapter state. _searchfordevices starts discovery. Each found device is added to
 * _founddevices, and when discovery finishes the user picks one from a list. A connect attempt is
 * then made to the chosen MAC, and the result is forwarded to the caller's
 * "<eventname>_BTConnection" sub if the callback defines it.
 */
package net.zalnetro.salesman;

import JHSBarcodes.V1.azteccode;
import JHSBarcodes.V1.code11;
import JHSBarcodes.V1.code128;
import JHSBarcodes.V1.code25i;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.code93;
import JHSBarcodes.V1.ean13;
import JHSBarcodes.V1.ean8;
import JHSBarcodes.V1.pdf417;
import JHSBarcodes.V1.qrcode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bluetoothmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Holds one discovered device, its display name and MAC address, as stored in _founddevices
     * and _connecteddevice.
     */
    public static class _nameandmac
    {
        public boolean IsInitialized;
        public String Name;
        public String Mac;

        public void Initialize()
        {
            IsInitialized = true;
            this.Name = "";
            this.Mac = "";
        }

        @Override
        public String toString()
        {
            // Delegates to BA.TypeToString, which builds the text from the object's fields.
            return BA.TypeToString(this, false);
        }
    }

    private static HashMap<String, Method> htSubs;
    /**
     * The first call creates this instance's BA and fills the static htSubs sub table, which later
     * instances then reuse. Each call then runs _class_globals so that the serial, adapter, list
     * and device objects exist before _initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception
    {
        if (ba == null)
        {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.bluetoothmanager");
            if (htSubs == null)
            {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
        {
            this.getClass().getMethod("_class_globals", bluetoothmanager.class).invoke(this, new Object[]
            { null });
        } else
        {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * False whenever the adapter was found disabled at the last check, even when enabling was
     * started successfully.
     */
    public boolean _bluetoothstate;

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Prefix for the sub called on _callback after a connect attempt, set by _initialize.
     */
    public String _eventname = "";
    public Object _callback = null;
    public anywheresoftware.b4a.objects.Serial _btconnection = null;
    public anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
    /**
     * Devices reported in the current discovery run, in arrival order; a device's position here is
     * the index the selection dialog returns.
     */
    public anywheresoftware.b4a.objects.collections.List _founddevices = null;
    /**
     * Device chosen for the last connect attempt; its Name and Mac are blanked on failure or when
     * a new search starts.
     */
    public bluetoothmanager._nameandmac _connecteddevice = null;
    public boolean _connectionstate = false;
    public azteccode _azteccode = null;
    public qrcode _qrcode = null;
    public code25i _code25i = null;
    public ean13 _ean13 = null;
    public ean8 _ean8 = null;
    public code128 _code128 = null;
    public pdf417 _pdf417 = null;
    public code39 _code39 = null;
    public code93 _code93 = null;
    public code11 _code11 = null;
    public main _main = null;
    public about _about = null;
    public arrangement _arrangement = null;
    public backup _backup = null;
    public constants _constants = null;
    public dailyreport _dailyreport = null;
    public databaseexport _databaseexport = null;
    public databaseimport _databaseimport = null;
    public frma301 _frma301 = null;
    public frma302 _frma302 = null;
    public frma303 _frma303 = null;
    public frma304 _frma304 = null;
    public frma305 _frma305 = null;
    public frma306 _frma306 = null;
    public frma307 _frma307 = null;
    public frma308 _frma308 = null;
    public frma401 _frma401 = null;
    public frma402 _frma402 = null;
    public frma403 _frma403 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frma406 _frma406 = null;
    public frma407 _frma407 = null;
    public frmcnstat _frmcnstat = null;
    public frmcstat _frmcstat = null;
    public frmimage _frmimage = null;
    public frmimages _frmimages = null;
    public frminventory _frminventory = null;
    public frmn300 _frmn300 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frmn303 _frmn303 = null;
    public frmn304 _frmn304 = null;
    public frmn305 _frmn305 = null;
    public frmn306 _frmn306 = null;
    public frmn307 _frmn307 = null;
    public frmn308 _frmn308 = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public frmn403 _frmn403 = null;
    public frmn404 _frmn404 = null;
    public frmn405 _frmn405 = null;
    public frmn406 _frmn406 = null;
    public frmn407 _frmn407 = null;
    public frmnew _frmnew = null;
    public frmpnstat _frmpnstat = null;
    public frmprofits _frmprofits = null;
    public frmpstat _frmpstat = null;
    public frmvisits _frmvisits = null;
    public menu _menu = null;
    public mod1 _mod1 = null;
    public mod2 _mod2 = null;
    public mod3 _mod3 = null;
    public mod4 _mod4 = null;
    public mod7 _mod7 = null;
    public mod8 _mod8 = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

    /**
     * Handler for the adapter's device-found event, matched through the "BtAdmin" prefix given in
     * _initialize. The list is initialized lazily in case discovery reports before it was
     * prepared. The progress text shows the running count, e.g. the third device gives "Searching
     * For Devices (3 Device Found)...".
     */
    public String _btadmin_devicefound(String _name, String _mac) throws Exception
    {
        bluetoothmanager._nameandmac _device = new bluetoothmanager._nameandmac();
        _device.Name = _name;
        _device.Mac = _mac;
        if (__c.Not(_founddevices.IsInitialized()))
        {
            _founddevices.Initialize();
        }
        _founddevices.Add(_device);
        __c.ProgressDialogShow(getActivityBA(), BA.ObjectToCharSequence(
                "Searching For Devices (~ Device Found)...".replace("~", BA.NumberToString(_founddevices.getSize()))));
        return "";
    }

    /**
     * With no devices it only shows a toast. Otherwise it builds a list of names in the same order
     * as _founddevices, so the index chosen in the dialog addresses the matching entry. For
     * example, picking the second name returns 1 and selects _founddevices.Get(1).
     */
    public String _btadmin_discoveryfinished() throws Exception
    {
        anywheresoftware.b4a.objects.collections.List _devices = null;
        Object _device = null;
        int _deviceexists = 0;
        __c.ProgressDialogHide();
        if (_founddevices.getSize() == 0)
        {
            __c.ToastMessageShow(BA.ObjectToCharSequence("No Device Found."), true);
        } else
        {
            _devices = new anywheresoftware.b4a.objects.collections.List();
            _devices.Initialize();
            BA.IterableList foundList = _founddevices;
            int foundCount = foundList.getSize();
            for (int index = 0;index < foundCount ;index++)
            {
                _device = _founddevices.Get(index);
                _devices.Add((Object)(((bluetoothmanager._nameandmac) _device).Name));
            }
            _deviceexists = __c.InputList(_devices, BA.ObjectToCharSequence("Choose Device To Connect"), -1, getActivityBA());
            // Cancel clears the results and skips connecting.
            if (_deviceexists == __c.DialogResponse.CANCEL)
            {
                _founddevices.Clear();
                return "";
            }
            _connecteddevice = ((bluetoothmanager._nameandmac) (_founddevices.Get(_deviceexists)));
            __c.ProgressDialogShow2(getActivityBA(), BA.ObjectToCharSequence(
                    "Trying To Connect To: " + _connecteddevice.Name + " (" + _connecteddevice.Mac + ")"), false);
            // The list is cleared only after _connecteddevice holds its own reference to the
            // chosen entry, so the device survives the clear.
            _founddevices.Clear();
            _connectto(_connecteddevice);
        }
        return "";
    }

    /**
     * Handler for the serial connect result, matched through the "BTConnection" prefix.
     * _connectionstate mirrors the success flag.
     */
    public String _btconnection_connected(boolean _success) throws Exception
    {
        __c.ProgressDialogHide();
        _connectionstate = _success;
        if (_success == false)
        {
            _connecteddevice.Name = "";
            _connecteddevice.Mac = "";
            __c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Device."), true);
        } else
        {
            _btconnection.Disconnect();
            __c.ToastMessageShow(BA.ObjectToCharSequence("Connecting Success..."), true);
        }
        // The callback is optional. With event name "Printer", the sub "Printer_BTConnection" is
        // called with the flag only if the callback defines it.
        if (__c.SubExists(ba, _callback, _eventname + "_BTConnection"))
        {
            __c.CallSubNew2(ba, _callback, _eventname + "_BTConnection", _success);
        }
        return "";
    }

    /**
     * If the adapter is off, it asks to enable it and reports whether that request was accepted.
     * _bluetoothstate is not set to true here in that case.
     */
    public String _check_bluetoothadmin() throws Exception
    {
        if (_btadmin.IsEnabled() == false)
        {
            _bluetoothstate = false;
            if (_btadmin.Enable() == false)
            {
                __c.ToastMessageShow(BA.ObjectToCharSequence("Error Enabling Bluetooth Adapter."), true);
            } else
            {
                __c.ToastMessageShow(BA.ObjectToCharSequence("Enabling Bluetooth Adapter..."), false);
            }
        } else
        {
            _bluetoothstate = true;
        }
        return "";
    }

    /**
     * Creates fresh helper objects and resets both state flags. It runs from innerInitialize
     * before _initialize sets the event name and callback.
     */
    public String _class_globals() throws Exception
    {
        _eventname = "";
        _callback = new Object();
        _btconnection = new anywheresoftware.b4a.objects.Serial();
        _btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
        _founddevices = new anywheresoftware.b4a.objects.collections.List();
        _connecteddevice = new bluetoothmanager._nameandmac();
        _bluetoothstate = false;
        _connectionstate = false;
        return "";
    }

    public String _connectto(bluetoothmanager._nameandmac _device) throws Exception
    {
        // Connecting is asynchronous; the outcome arrives in _btconnection_connected.
        _btconnection.Connect(ba, _device.Mac);
        return "";
    }

    /**
     * innerInitialize must come first because it creates _btadmin and _btconnection; initializing
     * them before that would act on null fields.
     */
    public String _initialize(BA ba, Object _callba, String _event) throws Exception
    {
        innerInitialize(ba);
        _eventname = _event;
        _callback = _callba;
        _btadmin.Initialize(this.ba, "BtAdmin");
        _btconnection.Initialize("BTConnection");
        _check_bluetoothadmin();
        return "";
    }

    /**
     * Re-initializing the list discards results from any earlier search. The return value is the
     * adapter's answer to the discovery request; devices then arrive through _btadmin_devicefound.
     */
    public boolean _searchfordevices() throws Exception
    {
        _founddevices.Initialize();
        _connecteddevice.Name = "";
        _connecteddevice.Mac = "";
        return _btadmin.StartDiscovery();
    }

    /**
     * No subs are dispatched by name here; it only records the sender and reports that the sub was
     * not found, so calls go through reflection on htSubs.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception
    {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
