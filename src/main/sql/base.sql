-- Rate tables of Creations.db: shared rules (illustrative rates, not the insurer's tariff).
-- Each Age-, Term- or Year-keyed rate table with columns T<n> is a view over one row kind (Kd) of
-- rate_base (key k = 0..100, columns T0..T50), rate_wide (k = 0..105, T0..T100; kinds G and J*) or
-- combo_base (k = 0..90; T_<term>_<ppt>, T<term>_<ppt>, T5..T25). Age, Term and Year all hold k and
-- T<n> = a + b/(n+1) + c*n, with a = a0 + a1*x + a2*x*x, b = b0 + b1*x, c = c0 + c1*x + c2*x*x and
-- x = k - d, so a kind shifted by d reads like the plain kind d years younger; the combo columns use
-- the paying term p in b/(p+1) and add e*(term - p).
--   E   regular premium per 1000 sum assured, n = term or paying term: falls with n, rises with age
--   SP  single premium per 1000;  R term-insurance rate per 1000 (RS single, RL limited pay)
--   C   critical illness per 1000;  AD accident benefit per 1000 (key: years left to age 70)
--   G   surrender value factor, key = policy year, n = term: 0.3 early, about 0.9 at the end
--   F   factor by age;  A annuity per 1000 purchase price (n = deferment);  J joint-life annuity
--       per 1000 (n = age of the second life);  LA loyalty addition per 1000 (key premium term, n term)
--   P   premium waiver per 100 premium (key: years to age 25, n = proposer age slab 1..7)
--   AE  age extra per 1000;  GTB, MBM Dhan Sanchay terminal and maturity benefit multiples
CREATE TABLE rate_kind (Kd TEXT PRIMARY KEY, d INTEGER, a0, a1, a2, b0, b1, c0, c1, c2, e);
INSERT INTO rate_kind VALUES
('E',0,2,0,1/300.,1000,0,0,0,0,-1),
('E1',1,2,0,1/300.,1000,0,0,0,0,-1),
('E2',2,2,0,1/300.,1000,0,0,0,0,-1),
('E3',3,2,0,1/300.,1000,0,0,0,0,-1),
('E4',4,2,0,1/300.,1000,0,0,0,0,-1),
('SP',0,330,0,1/60.,3500,0,0,0,0,0),
('SP1',1,330,0,1/60.,3500,0,0,0,0,0),
('R',0,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R1',1,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R2',2,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R3',3,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R4',4,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R-4',-4,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('R-8',-8,.3,0,1/1500.,0,0,0,1/2000.,0,.02),
('RS',0,0,0,0,0,0,.4,0,1/1200.,0),
('RS3',3,0,0,0,0,0,.4,0,1/1200.,0),
('RS-4',-4,0,0,0,0,0,.4,0,1/1200.,0),
('RS-8',-8,0,0,0,0,0,.4,0,1/1200.,0),
('RL',0,0,0,0,0,0,.1,0,1/4800.,0),
('RL3',3,0,0,0,0,0,.1,0,1/4800.,0),
('RL-4',-4,0,0,0,0,0,.1,0,1/4800.,0),
('RL-8',-8,0,0,0,0,0,.1,0,1/4800.,0),
('C',0,.5,0,1/400.,0,0,0,1/500.,0,.05),
('C3',3,.5,0,1/400.,0,0,0,1/500.,0,.05),
('C-4',-4,.5,0,1/400.,0,0,0,1/500.,0,.05),
('C-1',-1,.5,0,1/400.,0,0,0,1/500.,0,.05),
('AD',0,.45,1/200.,0,0,0,.005,0,0,0),
('G',0,.3,0,0,0,.6,0,0,0,0),
('F',0,.95,-1/250.,0,0,0,0,0,0,0),
('A',0,50,.6,0,0,0,2.5,0,0,0),
('A1',1,50,.6,0,0,0,2.5,0,0,0),
('A2',2,50,.6,0,0,0,2.5,0,0,0),
('A3',3,50,.6,0,0,0,2.5,0,0,0),
('A4',4,50,.6,0,0,0,2.5,0,0,0),
('A5',5,50,.6,0,0,0,2.5,0,0,0),
('A6',6,50,.6,0,0,0,2.5,0,0,0),
('J-12',-12,35,.4,0,0,0,.3,0,0,0),
('J-11',-11,35,.4,0,0,0,.3,0,0,0),
('J-10',-10,35,.4,0,0,0,.3,0,0,0),
('J-9',-9,35,.4,0,0,0,.3,0,0,0),
('J-8',-8,35,.4,0,0,0,.3,0,0,0),
('J-7',-7,35,.4,0,0,0,.3,0,0,0),
('J-6',-6,35,.4,0,0,0,.3,0,0,0),
('J-5',-5,35,.4,0,0,0,.3,0,0,0),
('J-4',-4,35,.4,0,0,0,.3,0,0,0),
('J-3',-3,35,.4,0,0,0,.3,0,0,0),
('J-2',-2,35,.4,0,0,0,.3,0,0,0),
('J-1',-1,35,.4,0,0,0,.3,0,0,0),
('J',0,35,.4,0,0,0,.3,0,0,0),
('J1',1,35,.4,0,0,0,.3,0,0,0),
('J2',2,35,.4,0,0,0,.3,0,0,0),
('J3',3,35,.4,0,0,0,.3,0,0,0),
('J4',4,35,.4,0,0,0,.3,0,0,0),
('J5',5,35,.4,0,0,0,.3,0,0,0),
('J6',6,35,.4,0,0,0,.3,0,0,0),
('LA',0,0,2,0,0,0,10,0,0,0),
('P',0,.5,.15,0,0,0,.4,0,0,0),
('AE',0,1.5,.02,0,0,0,.02,0,0,0),
('GTB',0,1,0,0,0,0,.05,0,0,.02),
('MBM',0,2,.01,0,0,0,.3,0,0,.1);
CREATE TABLE rate_base AS WITH RECURSIVE kk(k) AS (SELECT 0 UNION ALL SELECT k + 1 FROM kk WHERE k < 100),
r AS (SELECT Kd, k, k - d x, b0, b1, a0, a1, a2, c0, c1, c2, e FROM rate_kind, kk WHERE Kd NOT GLOB 'J*' AND Kd NOT IN ('G', 'GTB', 'MBM')),
v AS (SELECT Kd, k, a0 + a1 * x + a2 * x * x a, b0 + b1 * x b, c0 + c1 * x + c2 * x * x c, e FROM r)
SELECT Kd, CAST(k AS INTEGER) Age, CAST(k AS INTEGER) Term, CAST(k AS INTEGER) Year, ROUND(a+b/1.+c*0,4)T0,ROUND(a+b/2.+c*1,4)T1,ROUND(a+b/3.+c*2,4)T2,ROUND(a+b/4.+c*3,4)T3,ROUND(a+b/5.+c*4,4)T4,ROUND(a+b/6.+c*5,4)T5,ROUND(a+b/7.+c*6,4)T6,ROUND(a+b/8.+c*7,4)T7,ROUND(a+b/9.+c*8,4)T8,ROUND(a+b/10.+c*9,4)T9,ROUND(a+b/11.+c*10,4)T10,ROUND(a+b/12.+c*11,4)T11,ROUND(a+b/13.+c*12,4)T12,ROUND(a+b/14.+c*13,4)T13,ROUND(a+b/15.+c*14,4)T14,ROUND(a+b/16.+c*15,4)T15,ROUND(a+b/17.+c*16,4)T16,ROUND(a+b/18.+c*17,4)T17,ROUND(a+b/19.+c*18,4)T18,ROUND(a+b/20.+c*19,4)T19,ROUND(a+b/21.+c*20,4)T20,ROUND(a+b/22.+c*21,4)T21,ROUND(a+b/23.+c*22,4)T22,ROUND(a+b/24.+c*23,4)T23,ROUND(a+b/25.+c*24,4)T24,ROUND(a+b/26.+c*25,4)T25,ROUND(a+b/27.+c*26,4)T26,ROUND(a+b/28.+c*27,4)T27,ROUND(a+b/29.+c*28,4)T28,ROUND(a+b/30.+c*29,4)T29,ROUND(a+b/31.+c*30,4)T30,ROUND(a+b/32.+c*31,4)T31,ROUND(a+b/33.+c*32,4)T32,ROUND(a+b/34.+c*33,4)T33,ROUND(a+b/35.+c*34,4)T34,ROUND(a+b/36.+c*35,4)T35,ROUND(a+b/37.+c*36,4)T36,ROUND(a+b/38.+c*37,4)T37,ROUND(a+b/39.+c*38,4)T38,ROUND(a+b/40.+c*39,4)T39,ROUND(a+b/41.+c*40,4)T40,ROUND(a+b/42.+c*41,4)T41,ROUND(a+b/43.+c*42,4)T42,ROUND(a+b/44.+c*43,4)T43,ROUND(a+b/45.+c*44,4)T44,ROUND(a+b/46.+c*45,4)T45,ROUND(a+b/47.+c*46,4)T46,ROUND(a+b/48.+c*47,4)T47,ROUND(a+b/49.+c*48,4)T48,ROUND(a+b/50.+c*49,4)T49,ROUND(a+b/51.+c*50,4)T50 FROM v;
CREATE TABLE rate_wide AS WITH RECURSIVE kk(k) AS (SELECT 0 UNION ALL SELECT k + 1 FROM kk WHERE k < 105),
r AS (SELECT Kd, k, k - d x, b0, b1, a0, a1, a2, c0, c1, c2, e FROM rate_kind, kk WHERE Kd GLOB 'J*' OR Kd = 'G'),
v AS (SELECT Kd, k, a0 + a1 * x + a2 * x * x a, b0 + b1 * x b, c0 + c1 * x + c2 * x * x c, e FROM r)
SELECT Kd, CAST(k AS INTEGER) Age, CAST(k AS INTEGER) Term, CAST(k AS INTEGER) Year, ROUND(a+b/1.+c*0,4)T0,ROUND(a+b/2.+c*1,4)T1,ROUND(a+b/3.+c*2,4)T2,ROUND(a+b/4.+c*3,4)T3,ROUND(a+b/5.+c*4,4)T4,ROUND(a+b/6.+c*5,4)T5,ROUND(a+b/7.+c*6,4)T6,ROUND(a+b/8.+c*7,4)T7,ROUND(a+b/9.+c*8,4)T8,ROUND(a+b/10.+c*9,4)T9,ROUND(a+b/11.+c*10,4)T10,ROUND(a+b/12.+c*11,4)T11,ROUND(a+b/13.+c*12,4)T12,ROUND(a+b/14.+c*13,4)T13,ROUND(a+b/15.+c*14,4)T14,ROUND(a+b/16.+c*15,4)T15,ROUND(a+b/17.+c*16,4)T16,ROUND(a+b/18.+c*17,4)T17,ROUND(a+b/19.+c*18,4)T18,ROUND(a+b/20.+c*19,4)T19,ROUND(a+b/21.+c*20,4)T20,ROUND(a+b/22.+c*21,4)T21,ROUND(a+b/23.+c*22,4)T22,ROUND(a+b/24.+c*23,4)T23,ROUND(a+b/25.+c*24,4)T24,ROUND(a+b/26.+c*25,4)T25,ROUND(a+b/27.+c*26,4)T26,ROUND(a+b/28.+c*27,4)T27,ROUND(a+b/29.+c*28,4)T28,ROUND(a+b/30.+c*29,4)T29,ROUND(a+b/31.+c*30,4)T30,ROUND(a+b/32.+c*31,4)T31,ROUND(a+b/33.+c*32,4)T32,ROUND(a+b/34.+c*33,4)T33,ROUND(a+b/35.+c*34,4)T34,ROUND(a+b/36.+c*35,4)T35,ROUND(a+b/37.+c*36,4)T36,ROUND(a+b/38.+c*37,4)T37,ROUND(a+b/39.+c*38,4)T38,ROUND(a+b/40.+c*39,4)T39,ROUND(a+b/41.+c*40,4)T40,ROUND(a+b/42.+c*41,4)T41,ROUND(a+b/43.+c*42,4)T42,ROUND(a+b/44.+c*43,4)T43,ROUND(a+b/45.+c*44,4)T44,ROUND(a+b/46.+c*45,4)T45,ROUND(a+b/47.+c*46,4)T46,ROUND(a+b/48.+c*47,4)T47,ROUND(a+b/49.+c*48,4)T48,ROUND(a+b/50.+c*49,4)T49,ROUND(a+b/51.+c*50,4)T50,ROUND(a+b/52.+c*51,4)T51,ROUND(a+b/53.+c*52,4)T52,ROUND(a+b/54.+c*53,4)T53,ROUND(a+b/55.+c*54,4)T54,ROUND(a+b/56.+c*55,4)T55,ROUND(a+b/57.+c*56,4)T56,ROUND(a+b/58.+c*57,4)T57,ROUND(a+b/59.+c*58,4)T58,ROUND(a+b/60.+c*59,4)T59,ROUND(a+b/61.+c*60,4)T60,ROUND(a+b/62.+c*61,4)T61,ROUND(a+b/63.+c*62,4)T62,ROUND(a+b/64.+c*63,4)T63,ROUND(a+b/65.+c*64,4)T64,ROUND(a+b/66.+c*65,4)T65,ROUND(a+b/67.+c*66,4)T66,ROUND(a+b/68.+c*67,4)T67,ROUND(a+b/69.+c*68,4)T68,ROUND(a+b/70.+c*69,4)T69,ROUND(a+b/71.+c*70,4)T70,ROUND(a+b/72.+c*71,4)T71,ROUND(a+b/73.+c*72,4)T72,ROUND(a+b/74.+c*73,4)T73,ROUND(a+b/75.+c*74,4)T74,ROUND(a+b/76.+c*75,4)T75,ROUND(a+b/77.+c*76,4)T76,ROUND(a+b/78.+c*77,4)T77,ROUND(a+b/79.+c*78,4)T78,ROUND(a+b/80.+c*79,4)T79,ROUND(a+b/81.+c*80,4)T80,ROUND(a+b/82.+c*81,4)T81,ROUND(a+b/83.+c*82,4)T82,ROUND(a+b/84.+c*83,4)T83,ROUND(a+b/85.+c*84,4)T84,ROUND(a+b/86.+c*85,4)T85,ROUND(a+b/87.+c*86,4)T86,ROUND(a+b/88.+c*87,4)T87,ROUND(a+b/89.+c*88,4)T88,ROUND(a+b/90.+c*89,4)T89,ROUND(a+b/91.+c*90,4)T90,ROUND(a+b/92.+c*91,4)T91,ROUND(a+b/93.+c*92,4)T92,ROUND(a+b/94.+c*93,4)T93,ROUND(a+b/95.+c*94,4)T94,ROUND(a+b/96.+c*95,4)T95,ROUND(a+b/97.+c*96,4)T96,ROUND(a+b/98.+c*97,4)T97,ROUND(a+b/99.+c*98,4)T98,ROUND(a+b/100.+c*99,4)T99,ROUND(a+b/101.+c*100,4)T100 FROM v;
CREATE TABLE combo_base AS WITH RECURSIVE kk(k) AS (SELECT 0 UNION ALL SELECT k + 1 FROM kk WHERE k < 90),
r AS (SELECT Kd, k, k - d x, b0, b1, a0, a1, a2, c0, c1, c2, e FROM rate_kind, kk WHERE Kd IN ('E', 'E2', 'SP', 'SP1', 'GTB', 'MBM', 'R', 'C', 'C3', 'G')),
v AS (SELECT Kd, k, a0 + a1 * x + a2 * x * x a, b0 + b1 * x b, c0 + c1 * x + c2 * x * x c, e FROM r)
SELECT Kd, CAST(k AS INTEGER) Age, CAST(k AS INTEGER) Term, CAST(k AS INTEGER) Year, ROUND(a+b/6.+c*5+e*0,4)T_5_5,ROUND(a+b/6.+c*10+e*5,4)T_10_5,ROUND(a+b/11.+c*10+e*0,4)T_10_10,ROUND(a+b/6.+c*15+e*10,4)T_15_5,ROUND(a+b/11.+c*15+e*5,4)T_15_10,ROUND(a+b/16.+c*15+e*0,4)T_15_15,ROUND(a+b/6.+c*20+e*15,4)T_20_5,ROUND(a+b/11.+c*20+e*10,4)T_20_10,ROUND(a+b/16.+c*20+e*5,4)T_20_15,ROUND(a+b/6.+c*25+e*20,4)T_25_5,ROUND(a+b/11.+c*25+e*15,4)T_25_10,ROUND(a+b/16.+c*25+e*10,4)T_25_15,ROUND(a+b/6.+c*10+e*5,4)T10_5,ROUND(a+b/7.+c*10+e*4,4)T10_6,ROUND(a+b/8.+c*10+e*3,4)T10_7,ROUND(a+b/6.+c*11+e*6,4)T11_5,ROUND(a+b/7.+c*11+e*5,4)T11_6,ROUND(a+b/8.+c*11+e*4,4)T11_7,ROUND(a+b/6.+c*12+e*7,4)T12_5,ROUND(a+b/7.+c*12+e*6,4)T12_6,ROUND(a+b/8.+c*12+e*5,4)T12_7,ROUND(a+b/6.+c*13+e*8,4)T13_5,ROUND(a+b/7.+c*13+e*7,4)T13_6,ROUND(a+b/8.+c*13+e*6,4)T13_7,ROUND(a+b/6.+c*14+e*9,4)T14_5,ROUND(a+b/7.+c*14+e*8,4)T14_6,ROUND(a+b/8.+c*14+e*7,4)T14_7,ROUND(a+b/6.+c*15+e*10,4)T15_5,ROUND(a+b/7.+c*15+e*9,4)T15_6,ROUND(a+b/8.+c*15+e*8,4)T15_7,ROUND(a+b/6.+c*16+e*11,4)T16_5,ROUND(a+b/7.+c*16+e*10,4)T16_6,ROUND(a+b/8.+c*16+e*9,4)T16_7,ROUND(a+b/6.+c*17+e*12,4)T17_5,ROUND(a+b/7.+c*17+e*11,4)T17_6,ROUND(a+b/8.+c*17+e*10,4)T17_7,ROUND(a+b/6.+c*18+e*13,4)T18_5,ROUND(a+b/7.+c*18+e*12,4)T18_6,ROUND(a+b/8.+c*18+e*11,4)T18_7,ROUND(a+b/6.+c*19+e*14,4)T19_5,ROUND(a+b/7.+c*19+e*13,4)T19_6,ROUND(a+b/8.+c*19+e*12,4)T19_7,ROUND(a+b/6.+c*20+e*15,4)T20_5,ROUND(a+b/7.+c*20+e*14,4)T20_6,ROUND(a+b/8.+c*20+e*13,4)T20_7,ROUND(a+b/6.+c*21+e*16,4)T21_5,ROUND(a+b/7.+c*21+e*15,4)T21_6,ROUND(a+b/8.+c*21+e*14,4)T21_7,ROUND(a+b/6.+c*22+e*17,4)T22_5,ROUND(a+b/7.+c*22+e*16,4)T22_6,ROUND(a+b/8.+c*22+e*15,4)T22_7,ROUND(a+b/6.+c*23+e*18,4)T23_5,ROUND(a+b/7.+c*23+e*17,4)T23_6,ROUND(a+b/8.+c*23+e*16,4)T23_7,ROUND(a+b/6.+c*24+e*19,4)T24_5,ROUND(a+b/7.+c*24+e*18,4)T24_6,ROUND(a+b/8.+c*24+e*17,4)T24_7,ROUND(a+b/6.+c*25+e*20,4)T25_5,ROUND(a+b/7.+c*25+e*19,4)T25_6,ROUND(a+b/8.+c*25+e*18,4)T25_7,ROUND(a+b/6.+c*5,4)T5,ROUND(a+b/7.+c*6,4)T6,ROUND(a+b/8.+c*7,4)T7,ROUND(a+b/9.+c*8,4)T8,ROUND(a+b/10.+c*9,4)T9,ROUND(a+b/11.+c*10,4)T10,ROUND(a+b/12.+c*11,4)T11,ROUND(a+b/13.+c*12,4)T12,ROUND(a+b/14.+c*13,4)T13,ROUND(a+b/15.+c*14,4)T14,ROUND(a+b/16.+c*15,4)T15,ROUND(a+b/17.+c*16,4)T16,ROUND(a+b/18.+c*17,4)T17,ROUND(a+b/19.+c*18,4)T18,ROUND(a+b/20.+c*19,4)T19,ROUND(a+b/21.+c*20,4)T20,ROUND(a+b/22.+c*21,4)T21,ROUND(a+b/23.+c*22,4)T22,ROUND(a+b/24.+c*23,4)T23,ROUND(a+b/25.+c*24,4)T24,ROUND(a+b/26.+c*25,4)T25 FROM v;
