/*
 * Prints receipt bitmaps over Bluetooth, USB or a TCP socket. Each image is cut into horizontal
 * strips, each strip is turned into printer bytes by Lib_Printer, and then blank lines plus
 * optional paper-cut and cash-drawer commands are sent. _initialize must run first: it builds the
 * BA, runs _class_globals to create the connection objects, and then initializes the printer
 * library and string helper. _print_images stores the job in fields and picks a transport from
 * main._printoption. Bluetooth and Wi-Fi connect asynchronously and write in their connected
 * events; USB writes at once. A second path is _bluetoothopenconn or _usbopenconn followed by
 * _printimages, which relies on _connectiontype set by the open call.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class classprinter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and then shared by every later
     * instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only on the first call, but class_globals runs on every call. Calling
     * _initialize again therefore replaces every connection object and clears the stored job. In
     * shell mode it is invoked by reflection; otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.classprinter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", classprinter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Height argument handed to Lib_Printer.Get_Image for each strip, copied from _print_images.
 */
public int _h = 0;
/**
 * Width argument handed to Get_Image alongside _h.
 */
public int _w = 0;
/**
 * Number of CR LF pairs fed after the images; zero or a negative value feeds none.
 */
public int _l = 0;
/**
 * Strip height in rows; _class_globals sets it to 300.
 */
public int _cheight = 0;
/**
 * The job's images. The connected handlers read this field after _print_images returns, so it must
 * not be replaced before the asynchronous connect finishes.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
public net.zalnetro.libs.Lib_Printer _lprinter = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
/**
 * Set to "Bluetooth" or "USB" by the open methods and read only by _printimages to choose how
 * bytes are sent.
 */
public String _connectiontype = "";
public anywheresoftware.b4a.objects.Serial _btconnection = null;
public net.zalnetro.salesman.bluetoothmanager _bluetooth_manager = null;
public anywheresoftware.b4a.objects.UsbSerial _usb_serial = null;
public net.zalnetro.salesman.usbbmanager _usb_manager = null;
public anywheresoftware.b4a.objects.SocketWrapper _wifi_socket = null;
public adr.stringfunctions.stringfunctions _sf = null;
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
 * Reached through the "Astreams" event prefix given to AsyncStreams.Initialize; any stream error
 * closes the stream.
 */
public String  _astreams_error() throws Exception{
_astreams.Close();
return "";
}
public String  _astreams_newdata(byte[] _buffer) throws Exception{
return "";
}
public String  _astreams_terminated() throws Exception{
_astreams.Close();
return "";
}
/**
 * On first use the manager is initialized with this object as its event target; later calls only
 * recheck the adapter. If _bluetoothstate is false, nothing is connected. Otherwise the outcome
 * arrives in _btconnection_connected through the "BTConnection" prefix.
 */
public String  _bluetooth_printimage(String _blname) throws Exception{
if (_bluetooth_manager.IsInitialized()==__c.False) {
_bluetooth_manager._initialize(ba,this,"Bluetooth_Manager");
 }else {
_bluetooth_manager._check_bluetoothadmin();
 };
if (_bluetooth_manager._bluetoothstate==__c.False) {
 }else {
if (_btconnection.IsInitialized()==__c.False) {
_btconnection.Initialize("BTConnection");
 };
_btconnection.Connect(ba,_blname);
 };
return "";
}
/**
 * Pairs with _bluetoothopenconn. It waits 10 seconds before closing the Lib_Printer connection
 * that _printimages wrote through.
 */
public String  _bluetoothcloseconn() throws Exception{
_lprinter.Sleep((int) (1000*10));
_lprinter.Close();
return "";
}
/**
 * _result starts true, but every branch assigns it. It ends true only when the adapter state is
 * true and Lib_Printer.BluetoothOpenConn succeeds. _connectiontype is set before any check, so a
 * failed open still marks the type as Bluetooth.
 */
public boolean  _bluetoothopenconn(String _blname) throws Exception{
boolean _result = false;
_result = __c.True;
_connectiontype = "Bluetooth";
if (_bluetooth_manager.IsInitialized()==__c.False) {
_bluetooth_manager._initialize(ba,this,"Bluetooth_Manager");
 }else {
_bluetooth_manager._check_bluetoothadmin();
 };
if (_bluetooth_manager._bluetoothstate==__c.True) {
if (_lprinter.BluetoothOpenConn(_blname)) {
_result = __c.True;
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
_result = __c.False;
 };
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
_result = __c.False;
 };
return _result;
}
/**
 * Event handler for the asynchronous Connect started in _bluetooth_printimage. It streams every
 * image, the feed lines and the optional commands over AsyncStreams. It disconnects after a
 * 10-second wait whether or not the writes succeeded.
 */
public String  _btconnection_connected(boolean _success) throws Exception{
com.rootsoft.bitmaplibrary.BitmapLibrary _bt = null;
int _n = 0;
int _i = 0;
int _c = 0;
int _y = 0;
if (_success) {
_bt = new com.rootsoft.bitmaplibrary.BitmapLibrary();
try {
_bt.Initialize(ba,"BitmapExtended");
_astreams.Initialize(ba,_btconnection.getInputStream(),_btconnection.getOutputStream(),"Astreams");
{
final int step = 1;
// An empty _images array gives a limit of -1, so the loop body never runs and only the feed and
// commands are sent.
final int limit = (int) (_images.length-1);
_n = (int) (0) ;
for (;(step > 0 && _n <= limit) || (step < 0 && _n >= limit) ;_n = ((int)(0 + _n + step))  ) {
// send the image in slices of cheight rows
for (_y = 0; _y < _images[_n].getHeight(); _y = _y + _cheight) {
// Worked example: an image 700 rows high with _cheight 300 gives strips at y=0 (300 rows), y=300
// (300 rows) and y=600 (the else branch: 700-600=100 rows). For a height of exactly 600, the
// second strip falls to the else branch but still gets 300.
if (_cheight+_y<_images[_n].getHeight()) { 
_c = _cheight;}
else {
_c = (int) (_images[_n].getHeight()-_y);};
_astreams.Write(_lprinter.Get_Image(_bt.createBitmap3(_images[_n].getObject(),(int) (0),_y,_images[_n].getWidth(),_c),_h,_w));
// "Inner printer" is routed here by _print_images. Only for that type is there a 500 ms pause
// after each strip.
if ((_main._printoption.ConnectionType).equals("Inner printer")) {
_lprinter.Sleep((int) (500));
 };
 }
 }
};
{
final int step = 1;
final int limit = _l;
_i = (int) (1) ;
// Runs from 1 to _l inclusive, so _l=3 writes three CR LF pairs.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_astreams.Write((BA.ObjectToString(__c.Chr((int) (13)))+BA.ObjectToString(__c.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (_main._printoption.PaperCut==__c.True) {
// GS V B 0: cut the paper
_astreams.Write((BA.ObjectToString(__c.Chr((int) (29)))+BA.ObjectToString(__c.Chr((int) (86)))+BA.ObjectToString(__c.Chr((int) (66)))+BA.ObjectToString(__c.Chr((int) (0)))).getBytes("UTF8"));
 };
if (_main._printoption.CashBox==__c.True) {
// open the cash drawer
_astreams.Write((BA.ObjectToString(__c.Chr((int) (27)))+BA.ObjectToString(__c.Chr((int) (70)))+BA.ObjectToString(__c.Chr((int) (0)))+BA.ObjectToString(__c.Chr((int) (120)))).getBytes("UTF8"));
 };
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),__c.True);
 } 
       catch (Exception e) {
			// The first exception skips all remaining writes. The code records it, shows the
			// failure toast, and still falls through to the wait and disconnect below.
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),__c.True);
 };
_lprinter.Sleep((int) (1000*10));
_btconnection.Disconnect();
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
 };
return "";
}
/**
 * Resets the job fields and creates fresh, uninitialized wrapper objects. Each wrapper is
 * initialized on demand by the print and open methods. Because _images starts with zero length,
 * the fill loop below does nothing.
 */
public String  _class_globals() throws Exception{
_h = 0;
_w = 0;
_l = 0;
_cheight = 300;
_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int count = _images.length;
for (int index = 0;index < count;index++) {
_images[index] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_lprinter = new net.zalnetro.libs.Lib_Printer();
_astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_connectiontype = "";
_btconnection = new anywheresoftware.b4a.objects.Serial();
_bluetooth_manager = new net.zalnetro.salesman.bluetoothmanager();
_usb_serial = new anywheresoftware.b4a.objects.UsbSerial();
_usb_manager = new net.zalnetro.salesman.usbbmanager();
_wifi_socket = new anywheresoftware.b4a.objects.SocketWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * innerInitialize must come first: it creates ba and, through class_globals, the _lprinter and _sf
 * objects that the next two lines initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_lprinter.initialize(ba);
_sf._initialize(ba);
return "";
}
/**
 * Copies the job into fields because the Bluetooth and Wi-Fi writes happen later in event
 * handlers. A ConnectionType matching none of the four strings prints nothing. "Inner printer"
 * takes the Bluetooth path and uses PrinterIP as the device name.
 */
public String  _print_images(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _wrapperimages,int _hei,int _wid,int _len) throws Exception{
_images = _wrapperimages;
_h = _hei;
_w = _wid;
_l = _len;
switch (BA.switchObjectToInt(_main._printoption.ConnectionType,"Bluetooth","Inner printer","USB","Wifi")) {
case 0: {
_bluetooth_printimage(_main._printoption.PrinterIP);
 break; }
case 1: {
_bluetooth_printimage(_main._printoption.PrinterIP);
 break; }
case 2: {
// vendor and product id are read from the printer name "(VID: x, PID: y)"
_usb_printimage((int) (_mod1._val(getActivityBA(),_sf._between(_main._printoption.PrinterName,"(VID: ",", PID: "))),(int) (_mod1._val(getActivityBA(),_sf._between(_main._printoption.PrinterName,", PID: ",")"))));
 break; }
case 3: {
_wifi_printimage(_main._printoption.PrinterIP);
 break; }
}
;
return "";
}
/**
 * Needs a prior successful _bluetoothopenconn or _usbopenconn, since it branches on
 * _connectiontype and never opens or closes anything itself. For Bluetooth, strips are added to
 * the Lib_Printer canvas; otherwise they go through _astreams, which this method initializes only
 * for USB. It returns true after the commands are sent and false on any exception.
 */
public boolean  _printimages(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images1,int _heigh,int _widt,int _lenn) throws Exception{
com.rootsoft.bitmaplibrary.BitmapLibrary _bt = null;
int _n = 0;
int _y = 0;
int _c = 0;
int _x = 0;
_bt = new com.rootsoft.bitmaplibrary.BitmapLibrary();
try {
_bt.Initialize(ba,"BitmapExtended");
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.InitializeCanvas();
 }else if((_connectiontype).equals("USB")) {
_astreams.Initialize(ba,_usb_serial.GetInputStream(),_usb_serial.GetOutputStream(),"Astreams");
// The same 19200 rate that _usbopenconn used to open the port.
_usb_serial.SetParameters((int) (19200),(int) (8),(int) (1),(int) (0));
 };
{
final int step = 1;
final int limit = (int) (_images1.length-1);
_n = (int) (0) ;
for (;(step > 0 && _n <= limit) || (step < 0 && _n >= limit) ;_n = ((int)(0 + _n + step))  ) {
// send the image in slices of cheight rows
for (_y = 0; _y < _images1[_n].getHeight(); _y = _y + _cheight) {
if (_cheight+_y<_images1[_n].getHeight()) { 
_c = _cheight;}
else {
_c = (int) (_images1[_n].getHeight()-_y);};
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.AddImage(_bt.createBitmap3(_images1[_n].getObject(),(int) (0),_y,_images1[_n].getWidth(),_c),_heigh,_widt);
 }else {
_astreams.Write(_lprinter.Get_Image(_bt.createBitmap3(_images1[_n].getObject(),(int) (0),_y,_images1[_n].getWidth(),_c),_heigh,_widt));
 };
 }
 }
};
// Flushing once after all strips are added sends the whole canvas before the feed lines and
// commands.
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.Flush();};
{
final int step = 1;
final int limit = _lenn;
_x = (int) (1) ;
for (;(step > 0 && _x <= limit) || (step < 0 && _x >= limit) ;_x = ((int)(0 + _x + step))  ) {
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.PrintNewLine();
 }else if((_connectiontype).equals("USB")) {
_astreams.Write((BA.ObjectToString(__c.Chr((int) (13)))+BA.ObjectToString(__c.Chr((int) (10)))).getBytes("UTF8"));
 };
 }
};
if (_main._printoption.PaperCut==__c.True) {
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.CutPaper();
 }else if((_connectiontype).equals("USB")) {
// GS V B 0: cut the paper
_astreams.Write((BA.ObjectToString(__c.Chr((int) (29)))+BA.ObjectToString(__c.Chr((int) (86)))+BA.ObjectToString(__c.Chr((int) (66)))+BA.ObjectToString(__c.Chr((int) (0)))).getBytes("UTF8"));
 };
 };
if (_main._printoption.CashBox==__c.True) {
if ((_connectiontype).equals("Bluetooth")) {
_lprinter.OpenCashbox();
 }else if((_connectiontype).equals("USB")) {
// open the cash drawer
_astreams.Write((BA.ObjectToString(__c.Chr((int) (27)))+BA.ObjectToString(__c.Chr((int) (70)))+BA.ObjectToString(__c.Chr((int) (0)))+BA.ObjectToString(__c.Chr((int) (120)))).getBytes("UTF8"));
 };
 };
__c.ToastMessageShow(BA.ObjectToCharSequence("Printer Completed."),__c.True);
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Printer Not Completed !"),__c.True);
return __c.False;
 }
}
/**
 * _vi and _ip are passed as the second and third SetCustomDevice arguments, in the VID-then-PID
 * order that _print_images extracts. When permission is missing, it only requests permission and
 * prints nothing, so the job must be started again once permission is granted.
 */
public String  _usb_printimage(int _vi,int _ip) throws Exception{
com.rootsoft.bitmaplibrary.BitmapLibrary _bt = null;
int _x = 0;
int _n = 0;
int _c = 0;
int _y = 0;
int _i = 0;
if (_usb_manager.IsInitialized()==__c.False) {
_usb_manager._initialize(ba,this,"USB_Manager");
 }else {
_usb_manager._check_usbdevices();
 };
if (_usb_manager._usbstate==__c.False) {
 }else if(_usb_serial.UsbPresent()==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("No USB Device Or Accessory Detected !"),__c.True);
 }else if(_usb_serial.HasPermission()) { 
_usb_serial.SetCustomDevice((int) (2),_vi,_ip);
_x = _usb_serial.Open(ba,(int) (19200));
// A return of 0 from Open is treated as failure; any other value proceeds to printing.
if (_x!=0) { 
_bt = new com.rootsoft.bitmaplibrary.BitmapLibrary();
try {
_bt.Initialize(ba,"BitmapExtended");
_astreams.Initialize(ba,_usb_serial.GetInputStream(),_usb_serial.GetOutputStream(),"Astreams");
_usb_serial.SetParameters((int) (19200),(int) (8),(int) (1),(int) (0));
{
final int step = 1;
final int limit = (int) (_images.length-1);
_n = (int) (0) ;
for (;(step > 0 && _n <= limit) || (step < 0 && _n >= limit) ;_n = ((int)(0 + _n + step))  ) {
// send the image in slices of cheight rows
for (_y = 0; _y < _images[_n].getHeight(); _y = _y + _cheight) {
if (_cheight+_y<_images[_n].getHeight()) { 
_c = _cheight;}
else {
_c = (int) (_images[_n].getHeight()-_y);};
_astreams.Write(_lprinter.Get_Image(_bt.createBitmap3(_images[_n].getObject(),(int) (0),_y,_images[_n].getWidth(),_c),_h,_w));
 }
 }
};
{
final int step = 1;
final int limit = _l;
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_astreams.Write((BA.ObjectToString(__c.Chr((int) (13)))+BA.ObjectToString(__c.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (_main._printoption.PaperCut==__c.True) {
// GS V B 0: cut the paper
_astreams.Write((BA.ObjectToString(__c.Chr((int) (29)))+BA.ObjectToString(__c.Chr((int) (86)))+BA.ObjectToString(__c.Chr((int) (66)))+BA.ObjectToString(__c.Chr((int) (0)))).getBytes("UTF8"));
 };
if (_main._printoption.CashBox==__c.True) {
// open the cash drawer
_astreams.Write((BA.ObjectToString(__c.Chr((int) (27)))+BA.ObjectToString(__c.Chr((int) (70)))+BA.ObjectToString(__c.Chr((int) (0)))+BA.ObjectToString(__c.Chr((int) (120)))).getBytes("UTF8"));
 };
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),__c.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),__c.True);
 };
// The wait before closing is 3 seconds here, against 10 seconds on the Bluetooth and Wi-Fi paths.
// It runs after both success and failure.
_lprinter.Sleep((int) (3000));
_usb_serial.Close();
}else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
 };
 }else {
_usb_serial.RequestPermission();
 };
return "";
}
/**
 * Pairs with _usbopenconn: it waits 10 seconds, then closes the serial port that _printimages
 * wrote through.
 */
public String  _usbcloseconn() throws Exception{
_lprinter.Sleep((int) (1000*10));
_usb_serial.Close();
return "";
}
/**
 * Returns true only when a USB device is present, permission is already held and Open returns
 * non-zero. A false _usbstate returns false with no toast. A missing permission triggers a request
 * and also returns false.
 */
public boolean  _usbopenconn(int _vendorid,int _prodid) throws Exception{
boolean _result = false;
int _x = 0;
_result = __c.False;
_connectiontype = "USB";
if (_usb_manager.IsInitialized()==__c.False) {
_usb_manager._initialize(ba,this,"USB_Manager");
 }else {
_usb_manager._check_usbdevices();
 };
if (_usb_manager._usbstate==__c.False) {
 }else if(_usb_serial.UsbPresent()==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("No USB Device Or Accessory Detected !"),__c.True);
_result = __c.False;
 }else if(_usb_serial.HasPermission()) { 
_usb_serial.SetCustomDevice((int) (2),_vendorid,_prodid);
_x = _usb_serial.Open(ba,(int) (19200));
if (_x!=0) { 
_result = __c.True;
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
_result = __c.False;
 };
 }else {
_usb_serial.RequestPermission();
_result = __c.False;
 };
return _result;
}
/**
 * An already-connected socket is closed first, so each job starts on a new connection. The result
 * arrives in _wifi_socket_connected through the "Wifi_Socket" prefix; the last Connect argument is
 * 0.
 */
public String  _wifi_printimage(String _ip) throws Exception{
if (__c.Not(_wifi_socket.IsInitialized())) {
_wifi_socket.Initialize("Wifi_Socket");
 };
if (_wifi_socket.getConnected()==__c.True) {
_wifi_socket.Close();};
// raw printing port
_wifi_socket.Connect(ba,_ip,(int) (9100),(int) (0));
return "";
}
/**
 * Same sequence as _btconnection_connected but over the socket streams, with no per-strip pause.
 * Success or failure, it waits 10 seconds and closes the socket.
 */
public String  _wifi_socket_connected(boolean _success) throws Exception{
com.rootsoft.bitmaplibrary.BitmapLibrary _bt = null;
int _n = 0;
int _i = 0;
int _c = 0;
int _y = 0;
if (_success) {
_bt = new com.rootsoft.bitmaplibrary.BitmapLibrary();
try {
_bt.Initialize(ba,"BitmapExtended");
_astreams.Initialize(ba,_wifi_socket.getInputStream(),_wifi_socket.getOutputStream(),"Astreams");
{
final int step = 1;
final int limit = (int) (_images.length-1);
_n = (int) (0) ;
// An empty _images array skips this loop entirely.
for (;(step > 0 && _n <= limit) || (step < 0 && _n >= limit) ;_n = ((int)(0 + _n + step))  ) {
// send the image in slices of cheight rows
for (_y = 0; _y < _images[_n].getHeight(); _y = _y + _cheight) {
// Same strip arithmetic as the Bluetooth path: the last strip holds the remaining rows, e.g. 100
// rows for a 700-row image.
if (_cheight+_y<_images[_n].getHeight()) { 
_c = _cheight;}
else {
_c = (int) (_images[_n].getHeight()-_y);};
_astreams.Write(_lprinter.Get_Image(_bt.createBitmap3(_images[_n].getObject(),(int) (0),_y,_images[_n].getWidth(),_c),_h,_w));
 }
 }
};
{
final int step = 1;
final int limit = _l;
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_astreams.Write((BA.ObjectToString(__c.Chr((int) (13)))+BA.ObjectToString(__c.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (_main._printoption.PaperCut==__c.True) {
// GS V B 0: cut the paper
_astreams.Write((BA.ObjectToString(__c.Chr((int) (29)))+BA.ObjectToString(__c.Chr((int) (86)))+BA.ObjectToString(__c.Chr((int) (66)))+BA.ObjectToString(__c.Chr((int) (0)))).getBytes("UTF8"));
 };
if (_main._printoption.CashBox==__c.True) {
// open the cash drawer
_astreams.Write((BA.ObjectToString(__c.Chr((int) (27)))+BA.ObjectToString(__c.Chr((int) (70)))+BA.ObjectToString(__c.Chr((int) (0)))+BA.ObjectToString(__c.Chr((int) (120)))).getBytes("UTF8"));
 };
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),__c.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),__c.True);
 };
_lprinter.Sleep((int) (1000*10));
_wifi_socket.Close();
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),__c.True);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
