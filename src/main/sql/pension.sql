-- Annuity rates (illustrative), see base.sql. A_IA_A..G (Akshay options A to G), table_862_SL: per
-- 1000 purchase price by Age, columns Yly/Hly/Qly/Mly. A_IA_<H_|I_|J_|><Y|H|Q|M> and DA_JL_<deferment>,
-- tp_872_jl_<8|9>_<deferment>: joint life, column T<age of the second life>. table_DA_SL and
-- tp_872_<option>: column T<deferment years>. table_862_JL: Age = joint life age, Y/H/Q/M<that age>.
-- 862 (AkshayReport): Hly/Qly/Mly are per instalment (Yly per year); table_862_JL is 300 times that.
-- Akshay_f1_f2 and shanti_f1_f2 are read by position: (Age, F1, F2); F1 multiplies the yearly
-- pension and F2 the purchase price in the surrender value. shanti_f3 by deferment term.
-- h_sa_reb_872_*: high purchase price rebate per 1000 by deferment (Year), A<band> under age 55,
-- B<band> from 55. RevivalRate: revival factor per unit of premium for Inst unpaid instalments by
-- mode (interest 9.5% a year), and Broken: factor for Inst months of a broken period.
CREATE TABLE Akshay_f1_f2 (Age INTEGER PRIMARY KEY, F1 REAL, F2 REAL);
WITH RECURSIVE a(x) AS (SELECT 25 UNION ALL SELECT x + 1 FROM a WHERE x < 118)
INSERT INTO Akshay_f1_f2 SELECT x, ROUND(MAX(119 - x, 1) / 9.0, 4), ROUND(.95 - (x - 25) * .004, 4) FROM a;
CREATE TABLE shanti_f1_f2 (Age INTEGER PRIMARY KEY, F1 REAL, F2 REAL);
INSERT INTO shanti_f1_f2 SELECT Age, ROUND(F1 * .95, 4), ROUND(F2 * .97, 4) FROM Akshay_f1_f2 WHERE Age >= 30;
CREATE TABLE shanti_f3 (Term INTEGER PRIMARY KEY, F3 REAL);
WITH RECURSIVE t(n) AS (SELECT 0 UNION ALL SELECT n + 1 FROM t WHERE n < 20)
INSERT INTO shanti_f3 SELECT n, ROUND(.9 + n * .005, 4) FROM t;
CREATE TABLE h_sa_reb_872_1_7 (Year INTEGER PRIMARY KEY, A1 REAL, A2 REAL, A3 REAL, A4 REAL, A5 REAL, B1 REAL, B2 REAL, B3 REAL, B4 REAL, B5 REAL);
WITH RECURSIVE t(y) AS (SELECT 0 UNION ALL SELECT y + 1 FROM t WHERE y < 20), g(f) AS (SELECT 1)
INSERT INTO h_sa_reb_872_1_7 SELECT y, ROUND(1 * .25 * f + y * .01, 4), ROUND(2 * .25 * f + y * .01, 4), ROUND(3 * .25 * f + y * .01, 4), ROUND(4 * .25 * f + y * .01, 4), ROUND(5 * .25 * f + y * .01, 4), ROUND(1 * .2 * f + y * .01, 4), ROUND(2 * .2 * f + y * .01, 4), ROUND(3 * .2 * f + y * .01, 4), ROUND(4 * .2 * f + y * .01, 4), ROUND(5 * .2 * f + y * .01, 4) FROM t, g;
CREATE TABLE h_sa_reb_872_8_9 AS SELECT Year, ROUND(A1 * .9, 4) A1, ROUND(A2 * .9, 4) A2, ROUND(A3 * .9, 4) A3, ROUND(A4 * .9, 4) A4, ROUND(A5 * .9, 4) A5, ROUND(B1 * .9, 4) B1, ROUND(B2 * .9, 4) B2, ROUND(B3 * .9, 4) B3, ROUND(B4 * .9, 4) B4, ROUND(B5 * .9, 4) B5 FROM h_sa_reb_872_1_7;
CREATE TABLE h_sa_reb_872_10 AS SELECT * FROM h_sa_reb_872_8_9;
CREATE TABLE h_sa_reb_872_11 AS SELECT * FROM h_sa_reb_872_1_7;
CREATE TABLE RevivalRate (Inst INTEGER PRIMARY KEY, Broken REAL, Yly REAL, Hly REAL, Qly REAL, Mly REAL);
WITH RECURSIVE i(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM i WHERE n < 72)
INSERT INTO RevivalRate SELECT n, ROUND(1 + .095 * n / 12, 4), ROUND(n * (1 + .095 * (n + 1) / 2), 4),
ROUND(n * (1 + .095 * (n + 1) / 4), 4), ROUND(n * (1 + .095 * (n + 1) / 8), 4), ROUND(n * (1 + .095 * (n + 1) / 24), 4) FROM i;
CREATE VIEW A_IA_A AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A';
CREATE VIEW A_IA_B AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A1';
CREATE VIEW A_IA_C AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A2';
CREATE VIEW A_IA_D AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A3';
CREATE VIEW A_IA_E AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A4';
CREATE VIEW A_IA_F AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A5';
CREATE VIEW A_IA_G AS SELECT *, T0 Yly, ROUND(T0 * .98, 4) Hly, ROUND(T0 * .97, 4) Qly, ROUND(T0 * .96, 4) Mly FROM rate_base WHERE Kd = 'A6';
CREATE VIEW A_IA_Y AS SELECT * FROM rate_wide WHERE Kd = 'J';
CREATE VIEW A_IA_H AS SELECT * FROM rate_wide WHERE Kd = 'J1';
CREATE VIEW A_IA_Q AS SELECT * FROM rate_wide WHERE Kd = 'J2';
CREATE VIEW A_IA_M AS SELECT * FROM rate_wide WHERE Kd = 'J3';
CREATE VIEW A_IA_H_Y AS SELECT * FROM rate_wide WHERE Kd = 'J1';
CREATE VIEW A_IA_H_H AS SELECT * FROM rate_wide WHERE Kd = 'J2';
CREATE VIEW A_IA_H_Q AS SELECT * FROM rate_wide WHERE Kd = 'J3';
CREATE VIEW A_IA_H_M AS SELECT * FROM rate_wide WHERE Kd = 'J4';
CREATE VIEW A_IA_I_Y AS SELECT * FROM rate_wide WHERE Kd = 'J2';
CREATE VIEW A_IA_I_H AS SELECT * FROM rate_wide WHERE Kd = 'J3';
CREATE VIEW A_IA_I_Q AS SELECT * FROM rate_wide WHERE Kd = 'J4';
CREATE VIEW A_IA_I_M AS SELECT * FROM rate_wide WHERE Kd = 'J5';
CREATE VIEW A_IA_J_Y AS SELECT * FROM rate_wide WHERE Kd = 'J3';
CREATE VIEW A_IA_J_H AS SELECT * FROM rate_wide WHERE Kd = 'J4';
CREATE VIEW A_IA_J_Q AS SELECT * FROM rate_wide WHERE Kd = 'J5';
CREATE VIEW A_IA_J_M AS SELECT * FROM rate_wide WHERE Kd = 'J6';
CREATE VIEW table_DA_SL AS SELECT * FROM rate_base WHERE Kd = 'A';
CREATE VIEW DA_JL_1 AS SELECT * FROM rate_wide WHERE Kd = 'J-1';
CREATE VIEW DA_JL_2 AS SELECT * FROM rate_wide WHERE Kd = 'J-2';
CREATE VIEW DA_JL_3 AS SELECT * FROM rate_wide WHERE Kd = 'J-3';
CREATE VIEW DA_JL_4 AS SELECT * FROM rate_wide WHERE Kd = 'J-4';
CREATE VIEW DA_JL_5 AS SELECT * FROM rate_wide WHERE Kd = 'J-5';
CREATE VIEW DA_JL_6 AS SELECT * FROM rate_wide WHERE Kd = 'J-6';
CREATE VIEW DA_JL_7 AS SELECT * FROM rate_wide WHERE Kd = 'J-7';
CREATE VIEW DA_JL_8 AS SELECT * FROM rate_wide WHERE Kd = 'J-8';
CREATE VIEW DA_JL_9 AS SELECT * FROM rate_wide WHERE Kd = 'J-9';
CREATE VIEW DA_JL_10 AS SELECT * FROM rate_wide WHERE Kd = 'J-10';
CREATE VIEW DA_JL_11 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW DA_JL_12 AS SELECT * FROM rate_wide WHERE Kd = 'J-12';
CREATE VIEW tp_872_1 AS SELECT * FROM rate_base WHERE Kd = 'A';
CREATE VIEW tp_872_2 AS SELECT * FROM rate_base WHERE Kd = 'A1';
CREATE VIEW tp_872_3 AS SELECT * FROM rate_base WHERE Kd = 'A2';
CREATE VIEW tp_872_4 AS SELECT * FROM rate_base WHERE Kd = 'A3';
CREATE VIEW tp_872_5 AS SELECT * FROM rate_base WHERE Kd = 'A4';
CREATE VIEW tp_872_6 AS SELECT * FROM rate_base WHERE Kd = 'A5';
CREATE VIEW tp_872_7 AS SELECT * FROM rate_base WHERE Kd = 'A6';
CREATE VIEW tp_872_8 AS SELECT * FROM rate_base WHERE Kd = 'A';
CREATE VIEW tp_872_9 AS SELECT * FROM rate_base WHERE Kd = 'A1';
CREATE VIEW tp_872_10 AS SELECT * FROM rate_base WHERE Kd = 'A2';
CREATE VIEW tp_872_11 AS SELECT * FROM rate_base WHERE Kd = 'A3';
CREATE VIEW tp_872_jl_8_0 AS SELECT * FROM rate_wide WHERE Kd = 'J';
CREATE VIEW tp_872_jl_9_0 AS SELECT * FROM rate_wide WHERE Kd = 'J1';
CREATE VIEW tp_872_jl_8_1 AS SELECT * FROM rate_wide WHERE Kd = 'J-1';
CREATE VIEW tp_872_jl_9_1 AS SELECT * FROM rate_wide WHERE Kd = 'J';
CREATE VIEW tp_872_jl_8_2 AS SELECT * FROM rate_wide WHERE Kd = 'J-2';
CREATE VIEW tp_872_jl_9_2 AS SELECT * FROM rate_wide WHERE Kd = 'J-1';
CREATE VIEW tp_872_jl_8_3 AS SELECT * FROM rate_wide WHERE Kd = 'J-3';
CREATE VIEW tp_872_jl_9_3 AS SELECT * FROM rate_wide WHERE Kd = 'J-2';
CREATE VIEW tp_872_jl_8_4 AS SELECT * FROM rate_wide WHERE Kd = 'J-4';
CREATE VIEW tp_872_jl_9_4 AS SELECT * FROM rate_wide WHERE Kd = 'J-3';
CREATE VIEW tp_872_jl_8_5 AS SELECT * FROM rate_wide WHERE Kd = 'J-5';
CREATE VIEW tp_872_jl_9_5 AS SELECT * FROM rate_wide WHERE Kd = 'J-4';
CREATE VIEW tp_872_jl_8_6 AS SELECT * FROM rate_wide WHERE Kd = 'J-6';
CREATE VIEW tp_872_jl_9_6 AS SELECT * FROM rate_wide WHERE Kd = 'J-5';
CREATE VIEW tp_872_jl_8_7 AS SELECT * FROM rate_wide WHERE Kd = 'J-7';
CREATE VIEW tp_872_jl_9_7 AS SELECT * FROM rate_wide WHERE Kd = 'J-6';
CREATE VIEW tp_872_jl_8_8 AS SELECT * FROM rate_wide WHERE Kd = 'J-8';
CREATE VIEW tp_872_jl_9_8 AS SELECT * FROM rate_wide WHERE Kd = 'J-7';
CREATE VIEW tp_872_jl_8_9 AS SELECT * FROM rate_wide WHERE Kd = 'J-9';
CREATE VIEW tp_872_jl_9_9 AS SELECT * FROM rate_wide WHERE Kd = 'J-8';
CREATE VIEW tp_872_jl_8_10 AS SELECT * FROM rate_wide WHERE Kd = 'J-10';
CREATE VIEW tp_872_jl_9_10 AS SELECT * FROM rate_wide WHERE Kd = 'J-9';
CREATE VIEW tp_872_jl_8_11 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW tp_872_jl_9_11 AS SELECT * FROM rate_wide WHERE Kd = 'J-10';
CREATE VIEW tp_872_jl_8_12 AS SELECT * FROM rate_wide WHERE Kd = 'J-12';
CREATE VIEW tp_872_jl_9_12 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW tp_872_jl_8_13 AS SELECT * FROM rate_wide WHERE Kd = 'J-12';
CREATE VIEW tp_872_jl_9_13 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW tp_872_jl_8_14 AS SELECT * FROM rate_wide WHERE Kd = 'J-12';
CREATE VIEW tp_872_jl_9_14 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW tp_872_jl_8_15 AS SELECT * FROM rate_wide WHERE Kd = 'J-12';
CREATE VIEW tp_872_jl_9_15 AS SELECT * FROM rate_wide WHERE Kd = 'J-11';
CREATE VIEW table_862_SL AS SELECT *, T0 Yly, ROUND(T0 * .98 / 2, 4) Hly, ROUND(T0 * .97 / 4, 4) Qly, ROUND(T0 * .96 / 12, 4) Mly FROM rate_base WHERE Kd = 'A1';
CREATE VIEW table_862_JL AS SELECT *, T30 * 300 Y30, ROUND(T30 * .98 / 2 * 300, 4) H30, ROUND(T30 * .97 / 4 * 300, 4) Q30, ROUND(T30 * .96 / 12 * 300, 4) M30, T31 * 300 Y31, ROUND(T31 * .98 / 2 * 300, 4) H31, ROUND(T31 * .97 / 4 * 300, 4) Q31, ROUND(T31 * .96 / 12 * 300, 4) M31, T32 * 300 Y32, ROUND(T32 * .98 / 2 * 300, 4) H32, ROUND(T32 * .97 / 4 * 300, 4) Q32, ROUND(T32 * .96 / 12 * 300, 4) M32, T33 * 300 Y33, ROUND(T33 * .98 / 2 * 300, 4) H33, ROUND(T33 * .97 / 4 * 300, 4) Q33, ROUND(T33 * .96 / 12 * 300, 4) M33, T34 * 300 Y34, ROUND(T34 * .98 / 2 * 300, 4) H34, ROUND(T34 * .97 / 4 * 300, 4) Q34, ROUND(T34 * .96 / 12 * 300, 4) M34, T35 * 300 Y35, ROUND(T35 * .98 / 2 * 300, 4) H35, ROUND(T35 * .97 / 4 * 300, 4) Q35, ROUND(T35 * .96 / 12 * 300, 4) M35, T36 * 300 Y36, ROUND(T36 * .98 / 2 * 300, 4) H36, ROUND(T36 * .97 / 4 * 300, 4) Q36, ROUND(T36 * .96 / 12 * 300, 4) M36, T37 * 300 Y37, ROUND(T37 * .98 / 2 * 300, 4) H37, ROUND(T37 * .97 / 4 * 300, 4) Q37, ROUND(T37 * .96 / 12 * 300, 4) M37, T38 * 300 Y38, ROUND(T38 * .98 / 2 * 300, 4) H38, ROUND(T38 * .97 / 4 * 300, 4) Q38, ROUND(T38 * .96 / 12 * 300, 4) M38, T39 * 300 Y39, ROUND(T39 * .98 / 2 * 300, 4) H39, ROUND(T39 * .97 / 4 * 300, 4) Q39, ROUND(T39 * .96 / 12 * 300, 4) M39, T40 * 300 Y40, ROUND(T40 * .98 / 2 * 300, 4) H40, ROUND(T40 * .97 / 4 * 300, 4) Q40, ROUND(T40 * .96 / 12 * 300, 4) M40, T41 * 300 Y41, ROUND(T41 * .98 / 2 * 300, 4) H41, ROUND(T41 * .97 / 4 * 300, 4) Q41, ROUND(T41 * .96 / 12 * 300, 4) M41, T42 * 300 Y42, ROUND(T42 * .98 / 2 * 300, 4) H42, ROUND(T42 * .97 / 4 * 300, 4) Q42, ROUND(T42 * .96 / 12 * 300, 4) M42, T43 * 300 Y43, ROUND(T43 * .98 / 2 * 300, 4) H43, ROUND(T43 * .97 / 4 * 300, 4) Q43, ROUND(T43 * .96 / 12 * 300, 4) M43, T44 * 300 Y44, ROUND(T44 * .98 / 2 * 300, 4) H44, ROUND(T44 * .97 / 4 * 300, 4) Q44, ROUND(T44 * .96 / 12 * 300, 4) M44, T45 * 300 Y45, ROUND(T45 * .98 / 2 * 300, 4) H45, ROUND(T45 * .97 / 4 * 300, 4) Q45, ROUND(T45 * .96 / 12 * 300, 4) M45, T46 * 300 Y46, ROUND(T46 * .98 / 2 * 300, 4) H46, ROUND(T46 * .97 / 4 * 300, 4) Q46, ROUND(T46 * .96 / 12 * 300, 4) M46, T47 * 300 Y47, ROUND(T47 * .98 / 2 * 300, 4) H47, ROUND(T47 * .97 / 4 * 300, 4) Q47, ROUND(T47 * .96 / 12 * 300, 4) M47, T48 * 300 Y48, ROUND(T48 * .98 / 2 * 300, 4) H48, ROUND(T48 * .97 / 4 * 300, 4) Q48, ROUND(T48 * .96 / 12 * 300, 4) M48, T49 * 300 Y49, ROUND(T49 * .98 / 2 * 300, 4) H49, ROUND(T49 * .97 / 4 * 300, 4) Q49, ROUND(T49 * .96 / 12 * 300, 4) M49, T50 * 300 Y50, ROUND(T50 * .98 / 2 * 300, 4) H50, ROUND(T50 * .97 / 4 * 300, 4) Q50, ROUND(T50 * .96 / 12 * 300, 4) M50, T51 * 300 Y51, ROUND(T51 * .98 / 2 * 300, 4) H51, ROUND(T51 * .97 / 4 * 300, 4) Q51, ROUND(T51 * .96 / 12 * 300, 4) M51, T52 * 300 Y52, ROUND(T52 * .98 / 2 * 300, 4) H52, ROUND(T52 * .97 / 4 * 300, 4) Q52, ROUND(T52 * .96 / 12 * 300, 4) M52, T53 * 300 Y53, ROUND(T53 * .98 / 2 * 300, 4) H53, ROUND(T53 * .97 / 4 * 300, 4) Q53, ROUND(T53 * .96 / 12 * 300, 4) M53, T54 * 300 Y54, ROUND(T54 * .98 / 2 * 300, 4) H54, ROUND(T54 * .97 / 4 * 300, 4) Q54, ROUND(T54 * .96 / 12 * 300, 4) M54, T55 * 300 Y55, ROUND(T55 * .98 / 2 * 300, 4) H55, ROUND(T55 * .97 / 4 * 300, 4) Q55, ROUND(T55 * .96 / 12 * 300, 4) M55, T56 * 300 Y56, ROUND(T56 * .98 / 2 * 300, 4) H56, ROUND(T56 * .97 / 4 * 300, 4) Q56, ROUND(T56 * .96 / 12 * 300, 4) M56, T57 * 300 Y57, ROUND(T57 * .98 / 2 * 300, 4) H57, ROUND(T57 * .97 / 4 * 300, 4) Q57, ROUND(T57 * .96 / 12 * 300, 4) M57, T58 * 300 Y58, ROUND(T58 * .98 / 2 * 300, 4) H58, ROUND(T58 * .97 / 4 * 300, 4) Q58, ROUND(T58 * .96 / 12 * 300, 4) M58, T59 * 300 Y59, ROUND(T59 * .98 / 2 * 300, 4) H59, ROUND(T59 * .97 / 4 * 300, 4) Q59, ROUND(T59 * .96 / 12 * 300, 4) M59, T60 * 300 Y60, ROUND(T60 * .98 / 2 * 300, 4) H60, ROUND(T60 * .97 / 4 * 300, 4) Q60, ROUND(T60 * .96 / 12 * 300, 4) M60, T61 * 300 Y61, ROUND(T61 * .98 / 2 * 300, 4) H61, ROUND(T61 * .97 / 4 * 300, 4) Q61, ROUND(T61 * .96 / 12 * 300, 4) M61, T62 * 300 Y62, ROUND(T62 * .98 / 2 * 300, 4) H62, ROUND(T62 * .97 / 4 * 300, 4) Q62, ROUND(T62 * .96 / 12 * 300, 4) M62, T63 * 300 Y63, ROUND(T63 * .98 / 2 * 300, 4) H63, ROUND(T63 * .97 / 4 * 300, 4) Q63, ROUND(T63 * .96 / 12 * 300, 4) M63, T64 * 300 Y64, ROUND(T64 * .98 / 2 * 300, 4) H64, ROUND(T64 * .97 / 4 * 300, 4) Q64, ROUND(T64 * .96 / 12 * 300, 4) M64, T65 * 300 Y65, ROUND(T65 * .98 / 2 * 300, 4) H65, ROUND(T65 * .97 / 4 * 300, 4) Q65, ROUND(T65 * .96 / 12 * 300, 4) M65, T66 * 300 Y66, ROUND(T66 * .98 / 2 * 300, 4) H66, ROUND(T66 * .97 / 4 * 300, 4) Q66, ROUND(T66 * .96 / 12 * 300, 4) M66, T67 * 300 Y67, ROUND(T67 * .98 / 2 * 300, 4) H67, ROUND(T67 * .97 / 4 * 300, 4) Q67, ROUND(T67 * .96 / 12 * 300, 4) M67, T68 * 300 Y68, ROUND(T68 * .98 / 2 * 300, 4) H68, ROUND(T68 * .97 / 4 * 300, 4) Q68, ROUND(T68 * .96 / 12 * 300, 4) M68, T69 * 300 Y69, ROUND(T69 * .98 / 2 * 300, 4) H69, ROUND(T69 * .97 / 4 * 300, 4) Q69, ROUND(T69 * .96 / 12 * 300, 4) M69, T70 * 300 Y70, ROUND(T70 * .98 / 2 * 300, 4) H70, ROUND(T70 * .97 / 4 * 300, 4) Q70, ROUND(T70 * .96 / 12 * 300, 4) M70, T71 * 300 Y71, ROUND(T71 * .98 / 2 * 300, 4) H71, ROUND(T71 * .97 / 4 * 300, 4) Q71, ROUND(T71 * .96 / 12 * 300, 4) M71, T72 * 300 Y72, ROUND(T72 * .98 / 2 * 300, 4) H72, ROUND(T72 * .97 / 4 * 300, 4) Q72, ROUND(T72 * .96 / 12 * 300, 4) M72, T73 * 300 Y73, ROUND(T73 * .98 / 2 * 300, 4) H73, ROUND(T73 * .97 / 4 * 300, 4) Q73, ROUND(T73 * .96 / 12 * 300, 4) M73, T74 * 300 Y74, ROUND(T74 * .98 / 2 * 300, 4) H74, ROUND(T74 * .97 / 4 * 300, 4) Q74, ROUND(T74 * .96 / 12 * 300, 4) M74, T75 * 300 Y75, ROUND(T75 * .98 / 2 * 300, 4) H75, ROUND(T75 * .97 / 4 * 300, 4) Q75, ROUND(T75 * .96 / 12 * 300, 4) M75, T76 * 300 Y76, ROUND(T76 * .98 / 2 * 300, 4) H76, ROUND(T76 * .97 / 4 * 300, 4) Q76, ROUND(T76 * .96 / 12 * 300, 4) M76, T77 * 300 Y77, ROUND(T77 * .98 / 2 * 300, 4) H77, ROUND(T77 * .97 / 4 * 300, 4) Q77, ROUND(T77 * .96 / 12 * 300, 4) M77, T78 * 300 Y78, ROUND(T78 * .98 / 2 * 300, 4) H78, ROUND(T78 * .97 / 4 * 300, 4) Q78, ROUND(T78 * .96 / 12 * 300, 4) M78, T79 * 300 Y79, ROUND(T79 * .98 / 2 * 300, 4) H79, ROUND(T79 * .97 / 4 * 300, 4) Q79, ROUND(T79 * .96 / 12 * 300, 4) M79, T80 * 300 Y80, ROUND(T80 * .98 / 2 * 300, 4) H80, ROUND(T80 * .97 / 4 * 300, 4) Q80, ROUND(T80 * .96 / 12 * 300, 4) M80, T81 * 300 Y81, ROUND(T81 * .98 / 2 * 300, 4) H81, ROUND(T81 * .97 / 4 * 300, 4) Q81, ROUND(T81 * .96 / 12 * 300, 4) M81, T82 * 300 Y82, ROUND(T82 * .98 / 2 * 300, 4) H82, ROUND(T82 * .97 / 4 * 300, 4) Q82, ROUND(T82 * .96 / 12 * 300, 4) M82, T83 * 300 Y83, ROUND(T83 * .98 / 2 * 300, 4) H83, ROUND(T83 * .97 / 4 * 300, 4) Q83, ROUND(T83 * .96 / 12 * 300, 4) M83, T84 * 300 Y84, ROUND(T84 * .98 / 2 * 300, 4) H84, ROUND(T84 * .97 / 4 * 300, 4) Q84, ROUND(T84 * .96 / 12 * 300, 4) M84, T85 * 300 Y85, ROUND(T85 * .98 / 2 * 300, 4) H85, ROUND(T85 * .97 / 4 * 300, 4) Q85, ROUND(T85 * .96 / 12 * 300, 4) M85, T86 * 300 Y86, ROUND(T86 * .98 / 2 * 300, 4) H86, ROUND(T86 * .97 / 4 * 300, 4) Q86, ROUND(T86 * .96 / 12 * 300, 4) M86, T87 * 300 Y87, ROUND(T87 * .98 / 2 * 300, 4) H87, ROUND(T87 * .97 / 4 * 300, 4) Q87, ROUND(T87 * .96 / 12 * 300, 4) M87, T88 * 300 Y88, ROUND(T88 * .98 / 2 * 300, 4) H88, ROUND(T88 * .97 / 4 * 300, 4) Q88, ROUND(T88 * .96 / 12 * 300, 4) M88, T89 * 300 Y89, ROUND(T89 * .98 / 2 * 300, 4) H89, ROUND(T89 * .97 / 4 * 300, 4) Q89, ROUND(T89 * .96 / 12 * 300, 4) M89, T90 * 300 Y90, ROUND(T90 * .98 / 2 * 300, 4) H90, ROUND(T90 * .97 / 4 * 300, 4) Q90, ROUND(T90 * .96 / 12 * 300, 4) M90 FROM rate_wide WHERE Kd = 'J1';
