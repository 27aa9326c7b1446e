-- Database.db: the master file main copies to DATA on first start. It keeps the server settings,
-- the registration row and the list of company data files. main inserts the one row of each
-- Connection table and of Users when missing; FrmNew adds the Files rows. No rows here.
-- Flags hold the text 'True'/'False' (type BIT, as in Data.sql).

CREATE TABLE [ConnectionToServer] (
    [OnLocalComputer] BIT,
    [OnComputerServer] BIT,
    [ServerIPAddress] TEXT,
    [ServerName] TEXT,
    [UserName] TEXT,
    [UserPassword] TEXT,
    [SType] INTEGER,
    [Lang] INTEGER
);

CREATE TABLE [ConnectionImport] (
    [OnLocalComputer] BIT,
    [OnComputerServer] BIT,
    [ServerIPAddress] TEXT,
    [ServerName] TEXT,
    [UserName] TEXT,
    [UserPassword] TEXT,
    [SType] INTEGER,
    [Lang] INTEGER
);

CREATE TABLE [ConnectionExport] (
    [OnLocalComputer] BIT,
    [OnComputerServer] BIT,
    [ServerIPAddress] TEXT,
    [ServerName] TEXT,
    [UserName] TEXT,
    [UserPassword] TEXT,
    [SType] INTEGER,
    [Lang] INTEGER
);

CREATE TABLE [Users] (
    [UserName] TEXT,
    [Phone] TEXT,
    [EMail] TEXT,
    [PCode] TEXT,
    [Company] TEXT,
    [Number] INTEGER,
    [LastUpload] TEXT
);

CREATE TABLE [Files] (
    [DataName] TEXT,
    [FileName] TEXT,
    [Type] BIT
);
