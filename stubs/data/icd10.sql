-- The sample ICD-10 database the app ships as the asset databases/icd10.db.gz and extracts with its
-- InputStreamExtractorWorker, then opens with ORMLite (DatabaseHelperIcd): chapters, sets, morbidities
-- (entity Chapter, Set, DiseaseGroup), the classification codes (Icd10, table classifications) and the
-- full-text search table classifications_fts (Icd10Fts; CountryData.getIcdFTSResults). Every ICD table has
-- the columns of IcdBase. Built by stubserver.SampleIcdDatabase (see the README, stubs).

CREATE TABLE chapters (id INTEGER PRIMARY KEY, age_min INTEGER, age_max INTEGER, age_reject INTEGER, sex INTEGER,
  sex_reject INTEGER, chapter_id INTEGER, set_id INTEGER, excluding TEXT, name_latin TEXT, morbidity_id INTEGER,
  including TEXT, comment TEXT, rare_disease INTEGER, name TEXT, revision_num TEXT, codes TEXT);
CREATE TABLE sets (id INTEGER PRIMARY KEY, age_min INTEGER, age_max INTEGER, age_reject INTEGER, sex INTEGER,
  sex_reject INTEGER, chapter_id INTEGER, set_id INTEGER, excluding TEXT, name_latin TEXT, morbidity_id INTEGER,
  including TEXT, comment TEXT, rare_disease INTEGER, name TEXT, revision_num TEXT, codes TEXT);
CREATE TABLE morbidities (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE classifications (id INTEGER PRIMARY KEY, age_min INTEGER, age_max INTEGER, age_reject INTEGER,
  sex INTEGER, sex_reject INTEGER, chapter_id INTEGER, set_id INTEGER, excluding TEXT, name_latin TEXT,
  morbidity_id INTEGER, including TEXT, comment TEXT, rare_disease INTEGER, name TEXT, revision_num TEXT, code TEXT);
CREATE VIRTUAL TABLE classifications_fts USING fts4 (code_id, code, name, name_latin, revision_num, name_and_code);

INSERT INTO chapters (id, name, revision_num, codes) VALUES
(4, 'Endocrine, nutritional and metabolic diseases', '10', 'E00-E90'),
(9, 'Diseases of the circulatory system', '10', 'I00-I99'),
(10, 'Diseases of the respiratory system', '10', 'J00-J99'),
(18, 'Symptoms, signs and abnormal clinical and laboratory findings, not elsewhere classified', '10', 'R00-R99');

INSERT INTO sets (id, chapter_id, name, revision_num, codes) VALUES
(41, 4, 'Diabetes mellitus', '10', 'E10-E14'),
(42, 4, 'Metabolic disorders', '10', 'E70-E90'),
(91, 9, 'Other forms of heart disease', '10', 'I30-I52'),
(101, 10, 'Influenza and pneumonia', '10', 'J09-J18'),
(181, 18, 'General symptoms and signs', '10', 'R50-R69');

INSERT INTO morbidities (id, name) VALUES
(1, 'Endocrine and metabolic diseases'),
(2, 'Diseases of the heart'),
(3, 'Acute respiratory infections'),
(4, 'Symptoms and ill-defined conditions');

INSERT INTO classifications (id, chapter_id, set_id, morbidity_id, code, name, name_latin, including, excluding, comment,
  age_min, age_max, sex, rare_disease, revision_num) VALUES
(1001, 4, 41, 1, 'E10', 'Insulin-dependent diabetes mellitus', 'Diabetes mellitus insulinodependens', 'brittle diabetes; juvenile-onset diabetes', 'diabetes in pregnancy (O24.-)', NULL, NULL, NULL, NULL, 0, '10'),
(1002, 4, 41, 1, 'E11', 'Non-insulin-dependent diabetes mellitus', 'Diabetes mellitus non insulinodependens', 'adult-onset diabetes', 'diabetes in pregnancy (O24.-)', NULL, NULL, NULL, NULL, 0, '10'),
(1003, 4, 42, 1, 'E78.0', 'Pure hypercholesterolaemia', 'Hypercholesterolaemia pura', 'familial hypercholesterolaemia', NULL, NULL, NULL, NULL, NULL, 0, '10'),
(1004, 4, 42, 1, 'E84', 'Cystic fibrosis', 'Fibrosis cystica', 'mucoviscidosis', NULL, 'Use an additional code to identify any mental retardation.', NULL, NULL, NULL, 1, '10'),
(1005, 9, 91, 2, 'I48', 'Atrial fibrillation and flutter', 'Fibrillatio et flagellatio atriorum', NULL, NULL, NULL, NULL, NULL, NULL, 0, '10'),
(1006, 10, 101, 3, 'J18.9', 'Pneumonia, unspecified', 'Pneumonia, non specificata', NULL, 'lung abscess with pneumonia (J85.1)', NULL, NULL, NULL, NULL, 0, '10'),
(1007, 18, 181, 4, 'R50.9', 'Fever, unspecified', 'Febris, non specificata', 'hyperpyrexia NOS', 'fever of unknown origin during labour (O75.2)', NULL, NULL, NULL, NULL, 0, '10'),
(1008, 18, 181, 4, 'R52', 'Pain, not elsewhere classified', 'Dolor, non alibi classificatus', NULL, 'headache (R51)', NULL, NULL, NULL, NULL, 0, '10'),
(1009, 18, 181, 4, 'R62.0', 'Delayed milestone', 'Retardatio evolutionis', 'delayed walking; late talker', NULL, NULL, 0, 6, NULL, 0, '10');

INSERT INTO classifications_fts (code_id, code, name, name_latin, revision_num, name_and_code)
SELECT id, code, name, name_latin, revision_num, code || ' ' || name FROM classifications;
