-- English.db (TafserDatabase, the translations category's default book, served for download): same tables as Mokhtaser.db; sora 1 and the start of sora 2.
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `Items` (`ItemID` INTEGER NOT NULL, `ItemText` TEXT NOT NULL, `ItemType` INTEGER NOT NULL, `Footnotes` TEXT, `PageNum` INTEGER NOT NULL, `SuraNum` INTEGER NOT NULL, `Sort` INTEGER NOT NULL, PRIMARY KEY(`ItemID`));
CREATE TABLE IF NOT EXISTS `AyaItem` (`ItemID` INTEGER NOT NULL, `AyaID` INTEGER NOT NULL, PRIMARY KEY(`ItemID`, `AyaID`));
INSERT INTO Items VALUES(1,'In the name of Allah, the Entirely Merciful, the Especially Merciful.',3,NULL,1,1,1);
INSERT INTO AyaItem VALUES(1,1);
INSERT INTO Items VALUES(2,'All praise is due to Allah, Lord of the worlds.',3,NULL,1,1,2);
INSERT INTO AyaItem VALUES(2,2);
INSERT INTO Items VALUES(3,'Alif, Lam, Meem.',3,NULL,2,2,3);
INSERT INTO AyaItem VALUES(3,8);
INSERT INTO Items VALUES(4,'This is the Book about which there is no doubt, a guidance for those conscious of Allah.',3,NULL,2,2,4);
INSERT INTO AyaItem VALUES(4,9);
COMMIT;
