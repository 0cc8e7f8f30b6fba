-- Names by religion and first letter: two names per list under the letter க (button
-- code "f"), the second with no meaning ("-"), for each gender, religion and language that the
-- list fragments and Result pages query. Names and meanings are in Unicode Tamil, as in
-- 20-stars.sql: the name pages show them without the Bamini font and share them unconverted
-- (FontConverter leaves Unicode as it is); English and Christian names are in Latin letters.
-- ids 1..199 belong to these rows.
INSERT INTO baby_names (id, Name, Meaning, Gender, Religion, letter, languages) VALUES
 (1, 'கமலா', 'தாமரை', 'பெண்', 'இந்து', 'க', 'தமிழ்'),
 (2, 'கயல்விழி', '-', 'பெண்', 'இந்து', 'க', 'தமிழ்'),
 (3, 'கல்யாணி', 'மங்களமானவள்', 'பெண்', 'இந்து', 'க', 'சமஸ்கிருதம்'),
 (4, 'காவியா', '-', 'பெண்', 'இந்து', 'க', 'சமஸ்கிருதம்'),
 (5, 'Kavya', 'கவிதை', 'பெண்', 'இந்து', 'க', 'ஆங்கிலம்'),
 (6, 'Kiara', '-', 'பெண்', 'இந்து', 'க', 'ஆங்கிலம்'),
 (7, 'கரீமா', 'கொடையாளி', 'பெண்', 'முஸ்லிம்', 'க', 'முஸ்லிம்'),
 (8, 'கதீஜா', '-', 'பெண்', 'முஸ்லிம்', 'க', 'முஸ்லிம்'),
 (9, 'Catherine', 'தூய்மை', 'பெண்', 'கிறிஸ்துவர்', 'க', 'கிறிஸ்துவர்'),
 (10, 'Karen', '-', 'பெண்', 'கிறிஸ்துவர்', 'க', 'கிறிஸ்துவர்'),
 (11, 'கதிரவன்', 'சூரியன்', 'ஆண்', 'இந்து', 'க', 'தமிழ்'),
 (12, 'கபிலன்', '-', 'ஆண்', 'இந்து', 'க', 'தமிழ்'),
 (13, 'கார்த்திக்', 'முருகன்', 'ஆண்', 'இந்து', 'க', 'சமஸ்கிருதம்'),
 (14, 'கணேஷ்', '-', 'ஆண்', 'இந்து', 'க', 'சமஸ்கிருதம்'),
 (15, 'Karthik', 'முருகன்', 'ஆண்', 'இந்து', 'க', 'ஆங்கிலம்'),
 (16, 'Kabir', '-', 'ஆண்', 'இந்து', 'க', 'ஆங்கிலம்'),
 (17, 'கரீம்', 'கொடையாளி', 'ஆண்', 'முஸ்லிம்', 'க', 'முஸ்லிம்'),
 (18, 'கலீல்', '-', 'ஆண்', 'முஸ்லிம்', 'க', 'முஸ்லிம்'),
 (19, 'Kevin', 'அழகானவன்', 'ஆண்', 'கிறிஸ்துவர்', 'க', 'கிறிஸ்துவர்'),
 (20, 'Kenneth', '-', 'ஆண்', 'கிறிஸ்துவர்', 'க', 'கிறிஸ்துவர்');
-- The birth star of the letter க and what it brings, shown on the Tamil and Sanskrit name pages
-- in the default font.
INSERT INTO star_use (firstltr, star, use) VALUES
 ('க', 'திருவாதிரை', 'அறிவும் ஆராயும் திறனும் உடையவர்கள்.');
