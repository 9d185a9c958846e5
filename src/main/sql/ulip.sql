-- ULIP mortality charge per 1000 sum at risk a year by Age (illustrative); plan 873 has its own column.
CREATE TABLE ulip_mortality (Age INTEGER PRIMARY KEY, mort_rate REAL, mort_rate_873 REAL);
WITH RECURSIVE a(x) AS (SELECT 0 UNION ALL SELECT x + 1 FROM a WHERE x < 100)
INSERT INTO ulip_mortality SELECT x, ROUND(.6 + x * x * x / 100000.0, 4), ROUND(.55 + x * x * x / 110000.0, 4) FROM a;
