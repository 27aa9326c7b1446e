-- printers.db: the printers manager (printers.java) and the printer choice of printpreview.java.
-- printers.java inserts a blank row and takes the highest Number as the new row's, so Number is
-- numbered by SQLite. CashBox, PaperCut and Alarm hold "X" when on. Row 1, which printers.java
-- won't delete and shows when the screen opens, is the print preview at 80mm (576 dots).

CREATE TABLE [Printers] (
    [Number] INTEGER PRIMARY KEY AUTOINCREMENT,
    [Code] TEXT,
    [PrinterName] TEXT,
    [Company] TEXT,
    [Model] TEXT,
    [PrinterIP] TEXT,
    [ConnectionType] TEXT,
    [PageSize] TEXT,
    [CashBox] TEXT,
    [PaperCut] TEXT,
    [Alarm] TEXT
);

INSERT INTO [Printers] ([Number], [Code], [PrinterName], [Company], [Model], [PrinterIP], [ConnectionType],
    [PageSize], [CashBox], [PaperCut], [Alarm])
VALUES (1, '1000001', 'Preview', 'Thermal Printer', 'ESC General', '', 'Preview', '576', '', '', '');
