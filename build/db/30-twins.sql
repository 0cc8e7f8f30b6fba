-- Twin name pairs: read by TwinNamesFragment (languages 'ஆங்கிலம்'), TwinNamesFragment2
-- ('தமிழ்') and FinalTwinNames, filtered by gender 'ஆண்' / 'பெண்' and ordered by firstchildname.
-- Shown without the Bamini font, so stored in Unicode.
INSERT INTO twin_baby_names (firstchildname, meaning1, secondchildname, meaning2, gender, languages) VALUES
 ('Arun', 'விடியல்', 'Varun', 'மழைக் கடவுள்', 'ஆண்', 'ஆங்கிலம்'),
 ('Lava', 'சிறு துளி', 'Kusha', 'புல்', 'ஆண்', 'ஆங்கிலம்'),
 ('Ram', 'இனிமையானவன்', 'Shyam', 'கருமை நிறத்தவன்', 'ஆண்', 'ஆங்கிலம்'),
 ('Anya', 'அருள்', 'Divya', 'தெய்வீகமானவள்', 'பெண்', 'ஆங்கிலம்'),
 ('Riya', 'பாடகி', 'Siya', 'சீதை', 'பெண்', 'ஆங்கிலம்'),
 ('அமுதன்', 'அமுதம் போன்றவன்', 'அறிவன்', 'அறிவுடையவன்', 'ஆண்', 'தமிழ்'),
 ('இளங்கோ', 'இளவரசன்', 'இளஞ்செழியன்', 'இளமையான அரசன்', 'ஆண்', 'தமிழ்'),
 ('கயல்', 'மீன்', 'கனிமொழி', 'இனிய மொழி', 'பெண்', 'தமிழ்'),
 ('மலர்', 'பூ', 'மதி', 'நிலவு', 'பெண்', 'தமிழ்');
