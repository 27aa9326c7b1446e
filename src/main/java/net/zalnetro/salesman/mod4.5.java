package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;

public class mod4 {
private static mod4 mostCurrent = new mod4();
/**
 * Applies a payment of _enter_solpay to the record numbered _enter_serial and always returns an
 * empty string. _plus says whether the payment is applied or taken back. The date, num2, code3,
 * name3 and num3 arguments are only written when a store-kind 2 record becomes fully paid.
 */
public static String  _ins_to_pay(BA ba,double _enter_solpay,byte _enter_store,int _enter_serial,boolean _plus,double _enter_amount,int _enter_num2,String _enter_date,String _enter_code3,String _enter_name3,int _enter_num3) throws Exception{
String _tbl_name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// A zero serial or a zero payment changes nothing, so no query is run.
if (_enter_serial==0 || _enter_solpay==0) {
return "";};
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The table that holds the record depends on the store kind
if (_enter_store==0) { 
_tbl_name = "Stock_F";
 }else 
{ if (_enter_store==1) { 
_tbl_name = "ACC_K";
 }else 
{ if (_enter_store==2) { 
_tbl_name = "ACC_K";
 }else 
{ if (_enter_store==3) { 
_tbl_name = "Stock_L";
 }}}}
;
// Only the first row with this Number is used. When none exists, nothing is updated and the cursor
// is just closed.
_c.setObject((android.database.Cursor)(main._sqldb.ExecQuery("SELECT * FROM ["+_tbl_name+"] Where [Number] = "+BA.NumberToString(_enter_serial))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
 // The document kind decides whether the amount is added or subtracted;
 // Users_Check(33) decides the direction of the conversion with SolM
switch (BA.switchObjectToInt(_c.GetString("NoInv"),"مبيعات","مر.مشتريات","أوراق قبض","كشف صيانة","نقاط البيع","إخراج","مر.مبيعات","مشتريات","أوراق دفع","مر.إخراج","إدخال","مرتجع شراء","فاتورة شراء","فاتورة مصروف")) {
// A NoInv value outside the list matches no case and leaves the record unchanged. The first six
// labels add to the balance when _plus is true. Store kinds 0 and 2 keep that balance in SolPay,
// kind 1 keeps it in SolD, and kind 3 is left untouched. With _users_check(33) set, the change is
// Round2(amount / SolM * solpay); otherwise it is Round2(SolM / amount * solpay). For amount 2,
// SolM 4 and solpay 100 that gives 50 or 200.
case 0: case 1: case 2: case 3: case 4: case 5:
if (_enter_store==0 || _enter_store==2) { 
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 }else if (_enter_store==1) {
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 };
 break;
// These five labels mirror the group above with the sign reversed: _plus subtracts and its absence
// adds.
case 6: case 7: case 8: case 9: case 10:
if (_enter_store==0 || _enter_store==2) { 
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 }else if (_enter_store==1) {
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 };
 break;
// This label always adjusts SolD, whatever the store kind, adding when _plus is true.
case 11:
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 break;
// These two labels always adjust SolD and subtract when _plus is true.
case 12: case 13:
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 break;
}
;
 // For store kind 2 the payment status of the record is refreshed from its new values
if (_enter_store==2) { 
// The cursor still holds the values read before the update, so the row is read again to see the
// new SolPay.
_c.Close();
_c.setObject((android.database.Cursor)(main._sqldb.ExecQuery("SELECT * FROM ["+_tbl_name+"] Where [Number] = "+BA.NumberToString(_enter_serial))));
_c.setPosition((int) (0));
// The checks run in order and the first match wins. A zero SolPay with EnDate set and EmDate empty
// gets the _Endorsement status instead of UnPaid, so this test must stay ahead of the plain zero
// test.
if (_c.GetDouble("SolPay")==0 && _c.GetString("EnDate").equals("") == false && _c.GetString("EmDate").equals("")) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"مظهر","_Endorsement"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetDouble("SolPay")==0) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE","PDate",""},new String[]{"غير مسدد","UnPaid","",BA.NumberToString(0)}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetString("Code1").equals(_c.GetString("Code3"))) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"مرتجع","Returned"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetDouble("SolPay").doubleValue()==_c.GetDouble("Amount").doubleValue()) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE","PDate","NumRec2","Code3","Name3","NumCode3"},new String[]{"مسدد","Paid",_enter_date,BA.NumberToString(_enter_num2),_enter_code3,_enter_name3,BA.NumberToString(_enter_num3)}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"جزئي","Partly"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }}}}
;
 };
 };
// Reached on every path past the early return, including when no row or no case matched.
_c.Close();
return "";
}
}
