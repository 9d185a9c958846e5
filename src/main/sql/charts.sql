-- Medical requirements by age and total sum assured band (illustrative, not the insurer's chart).
-- MER medical examination report, FMR full medical report, ECG, SBT-13 blood tests, HIV, CXR chest
-- X-ray, TMT treadmill test, USG ultrasound. med_chart_1 (special, bands A..I), med_chart_2
-- (general, A..M), med_saral (A..C); the age band (up to 35, 36-45, 46-50, 51-55, over 55) moves the
-- requirement up, as does each higher sum assured band.
CREATE TABLE med_chart_1 (Age INTEGER PRIMARY KEY, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, G TEXT, H TEXT, I TEXT);
CREATE TABLE med_chart_2 (Age INTEGER PRIMARY KEY, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, G TEXT, H TEXT, I TEXT, J TEXT, K TEXT, L TEXT, M TEXT);
CREATE TABLE med_saral (Age INTEGER PRIMARY KEY, A TEXT, B TEXT, C TEXT);
WITH RECURSIVE a(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM a WHERE x < 100), lv(i, t) AS (VALUES (0, 'Non-medical'), (1, 'MER'), (2, 'MER, FMR'), (3, 'MER, FMR, ECG'),
(4, 'MER, FMR, ECG, SBT-13'), (5, 'MER, FMR, ECG, SBT-13, HIV'), (6, 'MER, FMR, ECG, SBT-13, HIV, CXR'),
(7, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT'), (8, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT, USG'))
INSERT INTO med_chart_1 SELECT x, (SELECT t FROM lv WHERE i = MIN(8, b)) A, (SELECT t FROM lv WHERE i = MIN(8, b + 1 - 1)) B, (SELECT t FROM lv WHERE i = MIN(8, b + 2 - 1)) C, (SELECT t FROM lv WHERE i = MIN(8, b + 3 - 1)) D, (SELECT t FROM lv WHERE i = MIN(8, b + 4 - 1)) E, (SELECT t FROM lv WHERE i = MIN(8, b + 5 - 1)) F, (SELECT t FROM lv WHERE i = MIN(8, b + 6 - 1)) G, (SELECT t FROM lv WHERE i = MIN(8, b + 7 - 1)) H, (SELECT t FROM lv WHERE i = MIN(8, b + 8 - 1)) I FROM (SELECT x, CASE WHEN x <= 35 THEN 0 WHEN x <= 45 THEN 1 WHEN x <= 50 THEN 2 WHEN x <= 55 THEN 3 ELSE 4 END b FROM a);
WITH RECURSIVE a(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM a WHERE x < 100), lv(i, t) AS (VALUES (0, 'Non-medical'), (1, 'MER'), (2, 'MER, FMR'), (3, 'MER, FMR, ECG'),
(4, 'MER, FMR, ECG, SBT-13'), (5, 'MER, FMR, ECG, SBT-13, HIV'), (6, 'MER, FMR, ECG, SBT-13, HIV, CXR'),
(7, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT'), (8, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT, USG'))
INSERT INTO med_chart_2 SELECT x, (SELECT t FROM lv WHERE i = MIN(8, b + 0)) A, (SELECT t FROM lv WHERE i = MIN(8, b + 0)) B, (SELECT t FROM lv WHERE i = MIN(8, b + 1)) C, (SELECT t FROM lv WHERE i = MIN(8, b + 2)) D, (SELECT t FROM lv WHERE i = MIN(8, b + 2)) E, (SELECT t FROM lv WHERE i = MIN(8, b + 3)) F, (SELECT t FROM lv WHERE i = MIN(8, b + 4)) G, (SELECT t FROM lv WHERE i = MIN(8, b + 4)) H, (SELECT t FROM lv WHERE i = MIN(8, b + 5)) I, (SELECT t FROM lv WHERE i = MIN(8, b + 6)) J, (SELECT t FROM lv WHERE i = MIN(8, b + 6)) K, (SELECT t FROM lv WHERE i = MIN(8, b + 7)) L, (SELECT t FROM lv WHERE i = MIN(8, b + 8)) M FROM (SELECT x, CASE WHEN x <= 35 THEN 0 WHEN x <= 45 THEN 1 WHEN x <= 50 THEN 2 WHEN x <= 55 THEN 3 ELSE 4 END b FROM a);
WITH RECURSIVE a(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM a WHERE x < 100), lv(i, t) AS (VALUES (0, 'Non-medical'), (1, 'MER'), (2, 'MER, FMR'), (3, 'MER, FMR, ECG'),
(4, 'MER, FMR, ECG, SBT-13'), (5, 'MER, FMR, ECG, SBT-13, HIV'), (6, 'MER, FMR, ECG, SBT-13, HIV, CXR'),
(7, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT'), (8, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT, USG'))
INSERT INTO med_saral SELECT x, (SELECT t FROM lv WHERE i = MIN(8, b + 0)) A, (SELECT t FROM lv WHERE i = MIN(8, b + 2)) B, (SELECT t FROM lv WHERE i = MIN(8, b + 4)) C FROM (SELECT x, CASE WHEN x <= 35 THEN 0 WHEN x <= 45 THEN 1 WHEN x <= 50 THEN 2 WHEN x <= 55 THEN 3 ELSE 4 END b FROM a);
