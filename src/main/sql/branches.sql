-- Branch locator: searched by Branch_Code, Branch_Name (the city) or PinCode, read by position
-- (0 code, 1 branch, 2 office, 3 address, 4 PIN). Sample offices, not a real directory.
CREATE TABLE branches (Branch_Code TEXT, Branch_Name TEXT, Office TEXT, Address TEXT, PinCode TEXT);
INSERT INTO branches VALUES
('951', 'Pune', 'Branch Office 951', '12 Station Road, Pune', '411001'),
('952', 'Pune', 'Branch Office 952', '4 Market Yard, Pune', '411037'),
('911', 'Mumbai', 'Branch Office 911', '21 Marine Lines, Mumbai', '400020'),
('912', 'Mumbai', 'Branch Office 912', '8 Linking Road, Mumbai', '400050'),
('31A', 'Delhi', 'Branch Office 31A', '3 Parliament Street, New Delhi', '110001'),
('761', 'Chennai', 'Branch Office 761', '55 Anna Salai, Chennai', '600002'),
('571', 'Bengaluru', 'Branch Office 571', '9 MG Road, Bengaluru', '560001'),
('631', 'Kolkata', 'Branch Office 631', '17 Chowringhee, Kolkata', '700013');
