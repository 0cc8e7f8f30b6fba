-- The tables of src/main/assets/baby.db; build/make_db.sh makes the file from build/db/*.sql.
-- Text drawn with baamini.ttf is stored in the Bamini encoding; Gender, Religion, languages and
-- letter in Unicode Tamil (letter as AppUtils.convertLetter gives it for a button or star letter).
PRAGMA user_version = 3;
CREATE TABLE baby_names (id INTEGER PRIMARY KEY, Name TEXT, Meaning TEXT, Gender TEXT, Religion TEXT, letter TEXT, languages TEXT);
CREATE TABLE star_use (firstltr TEXT, star TEXT, use TEXT);
CREATE TABLE stars (sno INTEGER, stars TEXT, firstletter TEXT, englishletter TEXT);
CREATE TABLE twin_baby_names (firstchildname TEXT, meaning1 TEXT, secondchildname TEXT, meaning2 TEXT, gender TEXT, languages TEXT);
