-- AsbabNzool.db (TafserDatabase, the elom category's default book, served for download): same tables as Mokhtaser.db; sora 1 and the start of sora 2.
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `Items` (`ItemID` INTEGER NOT NULL, `ItemText` TEXT NOT NULL, `ItemType` INTEGER NOT NULL, `Footnotes` TEXT, `PageNum` INTEGER NOT NULL, `SuraNum` INTEGER NOT NULL, `Sort` INTEGER NOT NULL, PRIMARY KEY(`ItemID`));
CREATE TABLE IF NOT EXISTS `AyaItem` (`ItemID` INTEGER NOT NULL, `AyaID` INTEGER NOT NULL, PRIMARY KEY(`ItemID`, `AyaID`));
INSERT INTO Items VALUES(1,'سورة الفاتحة مكية، وهي أول ما كتب في المصحف، وتسمى أم الكتاب والسبع المثاني.',1,NULL,1,1,1);
INSERT INTO AyaItem VALUES(1,1);
INSERT INTO Items VALUES(2,'سورة البقرة مدنية، نزلت في أوائل العهد بالمدينة، وفيها أحكام العبادات والمعاملات.',1,NULL,2,2,2);
INSERT INTO AyaItem VALUES(2,8);
INSERT INTO Items VALUES(3,'نزلت الآيات الأولى من البقرة في وصف المؤمنين بالغيب الذين ينتفعون بهدى الكتاب.',3,NULL,2,2,3);
INSERT INTO AyaItem VALUES(3,9);
COMMIT;
