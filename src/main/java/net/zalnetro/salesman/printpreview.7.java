package net.zalnetro.salesman;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public Object _callback = null;
    public String _eventname = "";
    public PanelWrapper _body = null;
    public SQL.CursorWrapper _cur1 = null;
    public classprinter _class_printer = null;
    public main _main = null;
    public mod1 _mod1 = null;

    /**
     * Lets the user pick a printer from printers.db, copies its settings into main._printoption,
     * then prints temp.jpg with an optional logo or shows it as a PDF preview.
     */
    public String _print_bill_click() throws Exception {
        SQL sql = new SQL();
        List printers = new List();
        printers.Initialize();
        sql.Initialize(main._mlocation, "printers.db", true);
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                sql.ExecQuery("SELECT * FROM Printers"));
        // An empty Printers table leaves the list empty, so the dialog offers nothing to choose.
        int lastRow = _cur1.getRowCount() - 1;
        for (int row = 0; row <= lastRow; row++) {
            _cur1.setPosition(row);
            printers.Add(_cur1.GetString("Code") + " - " + _cur1.GetString("PrinterName"));
        }
        // -1 preselects no entry; the returned index matches the cursor row because the list was
        // filled in row order.
        int choice = Common.InputList(printers, BA.ObjectToCharSequence("Choose Printer Name To Print"), -1, this.ba);
        if (choice != DialogResponse.CANCEL) {
            _cur1.setPosition(choice);
            main._printoption.SCode = _cur1.GetString("Code");
            // Each flag is true only when the column is exactly "X"; any other value, including
            // lowercase, turns it off.
            if (_cur1.GetString("CashBox").equals("X")) {
                main._printoption.CashBox = true;
            } else {
                main._printoption.CashBox = false;
            }
            if (_cur1.GetString("PaperCut").equals("X")) {
                main._printoption.PaperCut = true;
            } else {
                main._printoption.PaperCut = false;
            }
            if (_cur1.GetString("Alarm").equals("X")) {
                main._printoption.Alarm = true;
            } else {
                main._printoption.Alarm = false;
            }
            main._printoption.Model = _cur1.GetString("Model");
            main._printoption.PrinterIP = _cur1.GetString("PrinterIP");
            main._printoption.PrinterName = _cur1.GetString("PrinterName");
            main._printoption.Company = _cur1.GetString("Company");
            main._printoption.ConnectionType = _cur1.GetString("ConnectionType");
            // Paper width in dots; unknown sizes are read as a number, falling back to 80mm
            int pageWidth;
            switch (BA.switchObjectToInt(_cur1.GetString("PageSize"), "58mm", "80mm", "108mm")) {
                case 0:
                    pageWidth = 384;
                    break;
                case 1:
                    pageWidth = 576;
                    break;
                case 2:
                    pageWidth = 724;
                    break;
                default:
                    {
                        pageWidth = (int) mod1._val(this.ba, _cur1.GetString("PageSize"));
                        if (pageWidth == 0) {
                            pageWidth = 576;
                        }
                        break;
                    }
            }
            main._printoption.PageSize = pageWidth;
            // The cancel branch closes these too, so the database is released on both paths.
            _cur1.Close();
            sql.Close();
            if (main._printoption.ConnectionType.equals("Preview")) {
                CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
                CanvasWrapper.BitmapWrapper logo = new CanvasWrapper.BitmapWrapper();
                new CanvasWrapper.BitmapWrapper();
                PdfDocumentWrapper pdf = new PdfDocumentWrapper();
                int logoHeight;
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    logo = Common.LoadBitmap(main._users_text04, "Wlogo.jpg");
                    logoHeight = logo.getHeight();
                } else {
                    logoHeight = 0;
                }
                CanvasWrapper.BitmapWrapper ticket = Common.LoadBitmap(main._tplocation, "temp.jpg");
                int ticketHeight = ticket.getHeight();
                pdf.Initialize();
                // The page stacks the logo above the ticket, e.g. logo 120 and ticket 900 give a
                // 1020-high page with the ticket starting at y=120.
                pdf.StartPage(ticket.getWidth(), logoHeight + ticketHeight);
                rect.Initialize(0, 0, ticket.getWidth(), logoHeight + ticketHeight);
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    // The width stays the ticket's, so the logo is scaled to the ticket width; the
                    // null source draws the whole bitmap.
                    rect.setHeight(logoHeight);
                    CanvasWrapper canvas = pdf.getCanvas();
                    Bitmap logoBitmap = logo.getObject();
                    canvas.DrawBitmap(logoBitmap, (Rect) Common.Null, rect.getObject());
                }
                // Top is moved before the height is set, so the ticket ends at logoHeight +
                // ticketHeight.
                rect.setTop(logoHeight);
                rect.setHeight(ticketHeight);
                CanvasWrapper canvas = pdf.getCanvas();
                Bitmap ticketBitmap = ticket.getObject();
                canvas.DrawBitmap(ticketBitmap, (Rect) Common.Null, rect.getObject());
                pdf.FinishPage();
                new File.OutputStreamWrapper();
                // false overwrites any earlier temp.pdf instead of appending.
                File.OutputStreamWrapper out = File.OpenOutput(main._tplocation, "temp.pdf", false);
                pdf.WriteToStream(out.getObject());
                out.Close();
                pdf.Close();
                // Keeping the body visible skips the close-and-notify step below, so the preview
                // stays open.
                _body.setVisible(true);
                _view_pdf();
            } else {
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[2];
                    images[0] = Common.LoadBitmap(main._users_text04, "Wlogo.jpg");
                    images[1] = Common.LoadBitmap(main._tplocation, "temp.jpg");
                    // The logo goes first so it prints above the ticket.
                    _class_printer._print_images(images, 0, pageWidth, 5);
                } else {
                    CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[1];
                    images[0] = Common.LoadBitmap(main._tplocation, "temp.jpg");
                    _class_printer._print_images(images, 0, pageWidth, 5);
                }
            }
        } else {
            _cur1.Close();
            sql.Close();
        }
        // Runs after a cancel or a direct print, when the body is still hidden.
        if (Common.Not(_body.getVisible())) {
            _body.RemoveView();
            // The Closing event is raised only if the callback defines it.
            if (Common.SubExists(this.ba, _callback, _eventname + "_Closing")) {
                Common.CallSubNew2(this.ba, _callback, _eventname + "_Closing", true);
            }
        }
        return "";
    }
}
