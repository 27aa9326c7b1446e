// Stand-in for B4A's Excel library (writable workbooks, sheets, cells and formats); hands on to jxl.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class WorkbookWrapper {

    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        public void Initialize(String Dir, String FileName) throws Exception {
            setObject(Workbook.createWorkbook(new File(Dir, FileName)));
        }

        public WritableSheetWrapper AddSheet(String Name, int Index) {
            WritableSheetWrapper sheet = new WritableSheetWrapper();
            sheet.setObject(getObject().createSheet(Name, Index));
            return sheet;
        }

        public void Write() throws Exception {
            getObject().write();
        }

        public void Close() throws Exception {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        public void AddCell(WritableCell Cell) throws Exception {
            getObject().addCell(Cell);
        }

        /** Width in characters. */
        public void SetColumnWidth(int Col, int Width) {
            getObject().setColumnView(Col, Width);
        }

        /** Height in points (jxl counts twentieths of a point). */
        public void SetRowHeight(int Row, float Height) throws Exception {
            getObject().setRowView(Row, Math.round(Height * 20));
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        public void InitializeText(int Col, int Row, String Value) {
            setObject(new Label(Col, Row, Value));
        }

        public void SetCellFormat(WritableCellFormatWrapper CellFormat) {
            getObject().setCellFormat(CellFormat.getObject());
        }
    }

    public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
        public static final WritableFont.FontName FONT_ARIAL = WritableFont.ARIAL;
        public static final Colour COLOR_BLACK = Colour.BLACK;
        public static final Colour COLOR_BLUE = Colour.BLUE;
        public static final Colour COLOR_GREEN = Colour.GREEN;
        public static final Colour COLOR_GREY_25_PERCENT = Colour.GREY_25_PERCENT;
        public static final Border BORDER_ALL = Border.ALL;
        public static final Border BORDER_BOTTOM = Border.BOTTOM;
        public static final BorderLineStyle BORDER_STYLE_MEDIUM = BorderLineStyle.MEDIUM;
        public static final BorderLineStyle BORDER_STYLE_THICK = BorderLineStyle.THICK;
        public static final Alignment HALIGN_CENTRE = Alignment.CENTRE;
        public static final VerticalAlignment VALIGN_CENTRE = VerticalAlignment.CENTRE;

        public void Initialize() {
            setObject(new WritableCellFormat());
        }

        public void Initialize2(WritableFont.FontName Font, int FontSize, boolean Bold, boolean Underline,
                boolean Italic, Colour FontColor) throws Exception {
            WritableFont font = new WritableFont(Font, FontSize, Bold ? WritableFont.BOLD : WritableFont.NO_BOLD,
                    Italic, Underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, FontColor);
            setObject(new WritableCellFormat(font));
        }

        public void setHorizontalAlignment(Alignment v) throws Exception {
            getObject().setAlignment(v);
        }

        public void setVertivalAlignment(VerticalAlignment v) throws Exception {
            getObject().setVerticalAlignment(v);
        }

        public void setBackgroundColor(Colour Clr) throws Exception {
            getObject().setBackground(Clr);
        }

        public void SetBorder(Border Border, BorderLineStyle Style, Colour BorderColor) throws Exception {
            getObject().setBorder(Border, Style, BorderColor);
        }
    }
}
