-- Names by birth star and special names.
-- stars: read by Stars. Star names and letters are drawn with baamini.ttf, so they are in the
-- Bamini encoding (m];tpdp = அஸ்வினி, guzp = பரணி, fhu;j;jpif = கார்த்திகை); firstletter holds four
-- letters split by '>', englishletter four parts split by ','.
INSERT INTO stars (sno, stars, firstletter, englishletter) VALUES
 (1, 'm];tpdp', 'R > Nr > Nrh > yh', 'Chu,Che,Cho,La'),
 (2, 'guzp', 'yp > Y > Ny > Nyh', 'Li,Lu,Le,Lo'),
 (3, 'fhu;j;jpif', 'm > , > c > V', 'A,I,U,E');

-- baby_names for the star flow: letter சு (AppUtils.convertLetter of அஸ்வினி's first letter "R"),
-- Gender ஆண் / பெண் (GenderChoiceFragment), one row for each languages value the five tabs of
-- Boylisthintunat / Girllisthintunat query. Name and Meaning are shown on the name pages without
-- the Bamini font and shared unconverted, so they are in Unicode Tamil (Latin for the English and
-- Christian tabs, whose lists draw them without the font).
INSERT INTO baby_names (id, Name, Meaning, Gender, Religion, letter, languages) VALUES
 (200, 'சுடர்மணி', 'ஒளிரும் மணி', 'ஆண்', 'இந்து', 'சு', 'தமிழ்'),
 (201, 'சுரேஷ்', 'தேவர்களின் தலைவன்', 'ஆண்', 'இந்து', 'சு', 'சமஸ்கிருதம்'),
 (202, 'Sujith', 'நல்ல வெற்றியாளன்', 'ஆண்', 'இந்து', 'சு', 'ஆங்கிலம்'),
 (203, 'சுல்தான்', 'அரசர்', 'ஆண்', 'முஸ்லிம்', 'சு', 'முஸ்லிம்'),
 (204, 'Sunny', 'ஒளிமயமானவன்', 'ஆண்', 'கிறிஸ்துவர்', 'சு', 'கிறிஸ்துவர்'),
 (205, 'சுடர்விழி', 'ஒளிரும் கண்கள்', 'பெண்', 'இந்து', 'சு', 'தமிழ்'),
 (206, 'சுமதி', 'நல்ல அறிவுடையவள்', 'பெண்', 'இந்து', 'சு', 'சமஸ்கிருதம்'),
 (207, 'Susan', 'லில்லி மலர்', 'பெண்', 'இந்து', 'சு', 'ஆங்கிலம்'),
 (208, 'சுமையா', 'உயர்ந்தவள்', 'பெண்', 'முஸ்லிம்', 'சு', 'முஸ்லிம்'),
 (209, 'Suzanne', 'அழகிய மலர்', 'பெண்', 'கிறிஸ்துவர்', 'சு', 'கிறிஸ்துவர்');

-- Special names (PopularNames, letter அ = the grid's "m"): Gender சிறப்பு, languages பெண் for
-- GirlNameListFragment2 / popular and ஆண் for BoyNameListFragment2 / popularboy.
INSERT INTO baby_names (id, Name, Meaning, Gender, Religion, letter, languages) VALUES
 (210, 'அமுதா', 'அமுதம் போன்றவள்', 'சிறப்பு', 'இந்து', 'அ', 'பெண்'),
 (211, 'அனிதா', 'அருள் நிறைந்தவள்', 'சிறப்பு', 'இந்து', 'அ', 'பெண்'),
 (212, 'அருண்', 'சூரியன்', 'சிறப்பு', 'இந்து', 'அ', 'ஆண்'),
 (213, 'அறிவழகன்', 'அறிவும் அழகும் உடையவன்', 'சிறப்பு', 'இந்து', 'அ', 'ஆண்');

-- star_use: the stars and benefits of a first letter, shown on the name pages.
INSERT INTO star_use (firstltr, star, use) VALUES
 ('சு', 'அஸ்வினி', 'அஸ்வினி நட்சத்திரத்தில் பிறந்தவர்கள் சுறுசுறுப்பும் துணிவும் உடையவர்கள்.'),
 ('அ', 'கார்த்திகை', 'கார்த்திகை நட்சத்திரத்தில் பிறந்தவர்கள் நேர்மையும் தலைமைப் பண்பும் உடையவர்கள்.');
