-- Health plans (illustrative). table_906 (Arogya): yearly premium per 1000 of daily hospital cash
-- benefit by Age, for the principal insured (P_), children (M_) and other members (O_), male and
-- female, and T_R the term rider per 1000. Arogya_reb_table: rupee rebate by daily benefit (HCB),
-- P_I for the principal insured and O_T for the others; arogya_med_chart: medical tests by HCB and
-- age band (A..E, other members AA..AE). table_905_<l|i>_<m|f> (cancer cover, level or increasing
-- cover, male or female): premium per 1000 by Age, T<term> (base.sql kind C).
CREATE TABLE table_906 (Age INTEGER PRIMARY KEY, P_M REAL, P_F REAL, M_M REAL, M_F REAL, O_M REAL, O_F REAL, T_R REAL);
WITH RECURSIVE a(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM a WHERE x < 80)
INSERT INTO table_906 SELECT x, 1200 + 30 * x, 1150 + 28 * x, 800 + 20 * x, 780 + 19 * x, 1100 + 28 * x, 1050 + 26 * x,
ROUND(.8 + x * x / 1500.0, 4) FROM a;
CREATE TABLE Arogya_reb_table (HCB INTEGER PRIMARY KEY, P_I INTEGER, O_T INTEGER);
WITH RECURSIVE h(x) AS (SELECT 500 UNION ALL SELECT x + 500 FROM h WHERE x < 10000)
INSERT INTO Arogya_reb_table SELECT x, x / 25, x / 50 FROM h;
CREATE TABLE arogya_med_chart (HCB INTEGER PRIMARY KEY, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, AA TEXT, AB TEXT, AC TEXT, AD TEXT, AE TEXT);
WITH RECURSIVE hh(x) AS (SELECT 500 UNION ALL SELECT x + 500 FROM hh WHERE x < 10000), lv(i, t) AS (VALUES (0, 'Non-medical'), (1, 'MER'), (2, 'MER, FMR'), (3, 'MER, FMR, ECG'),
(4, 'MER, FMR, ECG, SBT-13'), (5, 'MER, FMR, ECG, SBT-13, HIV'), (6, 'MER, FMR, ECG, SBT-13, HIV, CXR'),
(7, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT'), (8, 'MER, FMR, ECG, SBT-13, HIV, CXR, TMT, USG'))
INSERT INTO arogya_med_chart SELECT x, (SELECT t FROM lv WHERE i = MIN(8, h + 0)) A, (SELECT t FROM lv WHERE i = MIN(8, h + 1)) B, (SELECT t FROM lv WHERE i = MIN(8, h + 2)) C, (SELECT t FROM lv WHERE i = MIN(8, h + 3)) D, (SELECT t FROM lv WHERE i = MIN(8, h + 4)) E, (SELECT t FROM lv WHERE i = MIN(8, h + 0 + 1)) AA, (SELECT t FROM lv WHERE i = MIN(8, h + 1 + 1)) AB, (SELECT t FROM lv WHERE i = MIN(8, h + 2 + 1)) AC, (SELECT t FROM lv WHERE i = MIN(8, h + 3 + 1)) AD, (SELECT t FROM lv WHERE i = MIN(8, h + 4 + 1)) AE FROM (SELECT x, x / 2500 h FROM hh);
CREATE VIEW table_905_l_m AS SELECT * FROM rate_base WHERE Kd = 'C';
CREATE VIEW table_905_l_f AS SELECT * FROM rate_base WHERE Kd = 'C3';
CREATE VIEW table_905_i_m AS SELECT * FROM rate_base WHERE Kd = 'C-4';
CREATE VIEW table_905_i_f AS SELECT * FROM rate_base WHERE Kd = 'C-1';
