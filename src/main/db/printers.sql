-- printers.db: the printers manager (printers.java) and the printer choice of printpreview.java.
-- printers.java inserts a blank row and takes the highest Number as the new row's, so Number is
-- numbered by SQLite. CashBox, PaperCut and Alarm hold "X" when on. No rows here.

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
