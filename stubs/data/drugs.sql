-- Sample of the offline drug database (stands in for the drug database release that the app's
-- backend publishes and the app downloads, extracts and opens with ORMLite: data/DatabaseHelper).
-- Tables and columns follow the app's ORMLite entities (data/model, data/entity) and the raw
-- queries in the code (drugs_fts MATCH / LIKE with offsets(), packagings by mzz_id / ts_id,
-- drugs JOIN icd_to_drugs, atcs_fts). The stand-in server (stubs/server) builds the SQLite file
-- from this script, serves it gzipped as the latest release and reads it for search and details.
-- The rows are a small made-up sample that looks like the real data.

PRAGMA user_version = 1;

CREATE TABLE insurance_lists (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE issuings (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE issuing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE general_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE indication_groups (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE pharmaceutical_forms (id TEXT PRIMARY KEY, description TEXT);
CREATE TABLE prescribing_notes (id TEXT PRIMARY KEY, url TEXT, code TEXT, description TEXT);
CREATE TABLE reimbursing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT, description_extended TEXT);
CREATE TABLE symbols (id TEXT PRIMARY KEY, description TEXT, picture TEXT);
CREATE TABLE mzzs (id TEXT PRIMARY KEY, code TEXT, description TEXT);
CREATE TABLE tss (id TEXT PRIMARY KEY, code TEXT, description TEXT);

CREATE TABLE smpcs (
  id TEXT PRIMARY KEY, indications TEXT, dosing TEXT, contraindications TEXT, warnings TEXT,
  interactions TEXT, driving TEXT, pregnancy TEXT, undesirable TEXT, overdose TEXT,
  pharmacodynamic TEXT, pharmacokinetic TEXT, segments TEXT, disclaimer TEXT
);

CREATE TABLE drugs (
  id TEXT PRIMARY KEY,
  registered_name TEXT, active_ingredient TEXT, registration_id TEXT,
  insurance_list TEXT, insurance_list_id TEXT,
  smpc TEXT, smpc_id TEXT, has_smpc_pdf INTEGER DEFAULT 0, pil TEXT, supplement INTEGER DEFAULT 0,
  atc TEXT, atc1_id TEXT, atc2_id TEXT, atc3_id TEXT, atc4_id TEXT, atc5_id TEXT,
  code_aic TEXT, ingredients TEXT, license_holder TEXT, license_due_date TEXT, producer TEXT,
  prescribing TEXT, prescribing_note_id TEXT, reimbursing_note_id TEXT, general_note_id TEXT,
  indication_group_id TEXT, issuing_id TEXT, issuing_note_id TEXT, pharmaceutical_form_id TEXT,
  narcotic INTEGER, driving_forbidden INTEGER, driving_not_advised INTEGER, limited_quantity INTEGER,
  gluten INTEGER, lactose INTEGER, safety_monitoring INTEGER,
  original_drug_id TEXT, supplement_health_topic TEXT, supplement_indication TEXT, therapeutic_protocol TEXT
);

CREATE VIRTUAL TABLE drugs_fts USING fts4 (
  name_and_ingredient, registered_name, active_ingredient, insurance_list,
  has_smpc, has_smpc_pdf, drug_id, is_supplement, atc
);

CREATE TABLE packagings (
  id TEXT PRIMARY KEY, drug_id TEXT, description TEXT, price REAL, patient_cover REAL, insurance_cover REAL,
  insurance_list_id TEXT, mzz_id TEXT, ts_id TEXT, jkl TEXT, sukl_kod TEXT, pzn TEXT, code_aic TEXT, ddd TEXT,
  reimbursed_icd10_code TEXT, prescribing_note_id TEXT, reimbursing_note_id TEXT, general_note_id TEXT,
  issuing_id TEXT, issuing_note_id TEXT, disclaimer TEXT
);

CREATE TABLE drugs_symbols (id TEXT PRIMARY KEY, drug_id TEXT, symbol_id TEXT);
CREATE TABLE icd_to_drugs (id TEXT PRIMARY KEY, drug_id TEXT, icd10_code TEXT);
CREATE TABLE atcs (id TEXT PRIMARY KEY, code TEXT, description TEXT, drug_count INTEGER, terminal INTEGER);
CREATE VIRTUAL TABLE atcs_fts USING fts4 (atc_id, code, description, drug_count, terminal, code_and_description);
CREATE TABLE therapeuticprotocol (id TEXT PRIMARY KEY, title TEXT, code TEXT, content TEXT);
CREATE TABLE smpc_extractions (id TEXT PRIMARY KEY, category TEXT, title TEXT, content TEXT, color TEXT);
CREATE TABLE drugs_smpc_extractions (id TEXT PRIMARY KEY, drug_id TEXT, smpc_extraction_id TEXT);
CREATE TABLE smpc_extraction_summaries (id TEXT PRIMARY KEY, drug_id TEXT, category TEXT, color TEXT);

INSERT INTO insurance_lists VALUES ('il-0','0','Not reimbursed'),('il-1','1','List A: fully reimbursed'),('il-2','2','List B: partly reimbursed'),('il-3','3','List C: reimbursed with co-payment');
INSERT INTO issuings VALUES ('is-rx','Rp','Prescription only'),('is-otc','OTC','Over the counter');
INSERT INTO issuing_notes VALUES ('isn-1','Rpw','Prescription only, special records');
INSERT INTO general_notes VALUES ('gn-1','G1','Store below 25 °C, protected from light.');
INSERT INTO indication_groups VALUES ('ig-1','N02','Analgesics'),('ig-2','C10','Lipid modifying agents'),('ig-3','A10','Drugs used in diabetes'),('ig-4','J01','Antibacterials for systemic use'),('ig-5','B01','Antithrombotic agents');
INSERT INTO pharmaceutical_forms VALUES ('pf-tab','film-coated tablet'),('pf-eff','effervescent tablet'),('pf-cap','hard capsule'),('pf-sus','powder for oral suspension');
INSERT INTO prescribing_notes VALUES ('pn-1','https://fenritra.example/notes/pn-1','P1','May be prescribed by any physician.');
INSERT INTO reimbursing_notes VALUES ('rn-1','R1','Reimbursed for all registered indications','Reimbursed for all registered indications with a 30 % co-payment.');
INSERT INTO symbols VALUES ('sy-drive','Caution when driving','symbol_driving'),('sy-black','Additional monitoring','symbol_black_triangle');
INSERT INTO mzzs VALUES ('mzz-para500','1001','Paracetamol 500 mg, 20 tablets'),('mzz-ibu400','1002','Ibuprofen 400 mg, 20 tablets'),('mzz-ator20','1003','Atorvastatin 20 mg, 30 tablets');
INSERT INTO tss VALUES ('ts-para','2001','Paracetamol, oral solid forms'),('ts-ibu','2002','Ibuprofen, oral solid forms'),('ts-ator','2003','Atorvastatin, oral solid forms');

INSERT INTO smpcs VALUES
('spc-apap','Mild to moderate pain; fever.','Adults and adolescents over 12 years: 500 mg to 1 g every 4 to 6 hours, at most 4 g a day.','Hypersensitivity to paracetamol; severe hepatic impairment.','Use with care in hepatic or renal impairment and in chronic alcohol use.','Warfarin: prolonged regular use may increase the INR.','No effect on the ability to drive.','May be used in pregnancy at the lowest effective dose.','Rare: rash, thrombocytopenia.','Hepatotoxicity; give acetylcysteine.','Analgesic and antipyretic; central inhibition of prostaglandin synthesis.','Rapidly absorbed; half-life 1 to 3 hours; hepatic metabolism.','[]','Summary of product characteristics, shortened sample.'),
('spc-ibuprom','Pain of mild to moderate intensity; fever; dysmenorrhoea.','Adults: 200 to 400 mg every 4 to 6 hours, at most 1200 mg a day.','Active peptic ulcer; severe heart failure; third trimester of pregnancy.','Use the lowest effective dose for the shortest time.','Anticoagulants: increased bleeding risk. ACE inhibitors: reduced effect.','Dizziness may impair driving.','Contraindicated in the third trimester.','Dyspepsia, nausea, abdominal pain.','Gastrointestinal symptoms; supportive treatment.','Non-steroidal anti-inflammatory drug; COX inhibition.','Half-life about 2 hours; renal excretion.','[]','Summary of product characteristics, shortened sample.'),
('spc-atoris','Hypercholesterolaemia; prevention of cardiovascular events.','<p>10 to 80 mg once daily.</p><p id="liver">Contraindicated in active liver disease.</p><p id="elderly">No dose adjustment in the elderly.</p>','Active liver disease; pregnancy and breastfeeding.','Myopathy and rhabdomyolysis have been reported.','Strong CYP3A4 inhibitors raise plasma levels.','No relevant effect.','Contraindicated.','Myalgia, headache, raised transaminases.','No specific treatment.','HMG-CoA reductase inhibitor.','Half-life about 14 hours.','{"dosing": {"liver": {"segments": [{"segment_display_name": "Hepatic impairment", "anchor": "liver"}]}, "elderly": {"segments": [{"segment_display_name": "Elderly patients", "anchor": "elderly"}]}}}','Summary of product characteristics, shortened sample.'),
('spc-siofor','Type 2 diabetes mellitus.','500 mg two or three times daily with meals, at most 3 g a day.','Diabetic ketoacidosis; eGFR below 30 ml/min.','Risk of lactic acidosis.','Iodinated contrast agents: stop before the examination.','No effect.','Insulin is preferred in pregnancy.','Nausea, diarrhoea, metallic taste.','Lactic acidosis; haemodialysis.','Biguanide; lowers hepatic glucose production.','Not metabolised; renal excretion.','[]','Summary of product characteristics, shortened sample.'),
('spc-amotaks','Infections caused by susceptible bacteria: otitis media, sinusitis, pneumonia.','Adults: 500 mg to 1 g every 8 hours.','Hypersensitivity to penicillins.','Cross-reactivity with cephalosporins.','Allopurinol: more skin reactions.','No effect.','May be used.','Diarrhoea, rash.','Gastrointestinal symptoms.','Beta-lactam antibiotic.','Half-life about 1 hour.','[]','Summary of product characteristics, shortened sample.'),
('spc-warfin','Treatment and prevention of venous thromboembolism; atrial fibrillation.','Individual dosing by INR, usually 2 to 10 mg a day.','Haemorrhagic diathesis; pregnancy.','Regular INR monitoring is needed.','Many: NSAIDs, antibiotics, azoles.','No effect.','Contraindicated.','Bleeding.','Vitamin K.','Vitamin K antagonist.','Half-life 36 to 42 hours.','[]','Summary of product characteristics, shortened sample.');

INSERT INTO drugs (id, registered_name, active_ingredient, registration_id, insurance_list, insurance_list_id, smpc, smpc_id, has_smpc_pdf, pil, supplement, atc, atc1_id, atc2_id, atc3_id, atc4_id, atc5_id, code_aic, ingredients, license_holder, license_due_date, producer, prescribing, prescribing_note_id, reimbursing_note_id, general_note_id, indication_group_id, issuing_id, issuing_note_id, pharmaceutical_form_id, narcotic, driving_forbidden, driving_not_advised, gluten, lactose, safety_monitoring, original_drug_id, supplement_health_topic, supplement_indication, therapeutic_protocol) VALUES
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01','Apap 500 mg tabletki powlekane','paracetamol','R/0123','0','il-0','https://fenritra.example/smpc/apap.pdf','spc-apap',1,'https://fenritra.example/pil/apap.pdf',0,'N02BE01','atc-N','atc-N02','atc-N02B','atc-N02BE','atc-N02BE01','034567012','paracetamol 500 mg','US Pharmacia Sp. z o.o.','2029-06-30','US Pharmacia','OTC',NULL,NULL,'gn-1','ig-1','is-otc',NULL,'pf-tab',0,0,0,0,0,0,NULL,NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b02','Panadol 500 mg tabletki','paracetamol','R/0456','0','il-0','https://fenritra.example/smpc/panadol.pdf','spc-apap',1,NULL,0,'N02BE01','atc-N','atc-N02','atc-N02B','atc-N02BE','atc-N02BE01','034567029','paracetamol 500 mg','GSK Consumer Healthcare','2028-03-31','GSK','OTC',NULL,NULL,NULL,'ig-1','is-otc',NULL,'pf-tab',0,0,0,0,0,0,'3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01',NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03','Ibuprom 400 mg tabletki drażowane','ibuprofen','R/1001','0','il-0','https://fenritra.example/smpc/ibuprom.pdf','spc-ibuprom',1,NULL,0,'M01AE01','atc-M','atc-M01','atc-M01A','atc-M01AE','atc-M01AE01','045678013','ibuprofen 400 mg','US Pharmacia Sp. z o.o.','2030-01-31','US Pharmacia','OTC',NULL,NULL,NULL,'ig-1','is-otc',NULL,'pf-tab',0,0,1,0,1,0,NULL,NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b04','Nurofen Forte 400 mg','ibuprofen','R/1002','0','il-0',NULL,'spc-ibuprom',0,NULL,0,'M01AE01','atc-M','atc-M01','atc-M01A','atc-M01AE','atc-M01AE01','045678020','ibuprofen 400 mg','Reckitt Benckiser','2027-09-30','Reckitt','OTC',NULL,NULL,NULL,'ig-1','is-otc',NULL,'pf-tab',0,0,1,0,0,0,'3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03',NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','Atoris 20 mg tabletki powlekane','atorvastatin','R/2001','2','il-2','https://fenritra.example/smpc/atoris.pdf','spc-atoris',1,NULL,0,'C10AA05','atc-C','atc-C10','atc-C10A','atc-C10AA','atc-C10AA05','056789014','atorvastatin calcium trihydrate 21.69 mg','KRKA d.d.','2031-12-31','KRKA','Rp','pn-1','rn-1',NULL,'ig-2','is-rx',NULL,'pf-tab',0,0,0,0,1,0,NULL,NULL,NULL,'TP-C10'),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b06','Siofor 500 tabletki powlekane','metformin','R/3001','1','il-1','https://fenritra.example/smpc/siofor.pdf','spc-siofor',1,NULL,0,'A10BA02','atc-A','atc-A10','atc-A10B','atc-A10BA','atc-A10BA02','067890015','metformin hydrochloride 500 mg','Berlin-Chemie AG','2030-05-31','Berlin-Chemie','Rp','pn-1','rn-1',NULL,'ig-3','is-rx',NULL,'pf-tab',0,0,0,0,0,0,NULL,NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b07','Amotaks 500 mg kapsułki','amoxicillin','R/4001','2','il-2','https://fenritra.example/smpc/amotaks.pdf','spc-amotaks',1,NULL,0,'J01CA04','atc-J','atc-J01','atc-J01C','atc-J01CA','atc-J01CA04','078901016','amoxicillin trihydrate 574 mg','Polfa Tarchomin','2029-11-30','Polfa','Rp','pn-1','rn-1',NULL,'ig-4','is-rx',NULL,'pf-cap',0,0,0,0,0,0,NULL,NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08','Warfin 5 mg tabletki','warfarin','R/5001','1','il-1','https://fenritra.example/smpc/warfin.pdf','spc-warfin',1,NULL,0,'B01AA03','atc-B','atc-B01','atc-B01A','atc-B01AA','atc-B01AA03','089012017','warfarin sodium 5 mg','Orion Corporation','2028-08-31','Orion','Rpw','pn-1','rn-1',NULL,'ig-5','is-rx','isn-1','pf-tab',0,0,0,0,1,1,NULL,NULL,NULL,NULL),
('3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b09','Magnez B6 Forte','magnesium, pyridoxine','S/0001',NULL,NULL,NULL,NULL,0,NULL,1,NULL,NULL,NULL,NULL,NULL,NULL,NULL,'magnesium lactate 470 mg, pyridoxine 5 mg','Zdrovit','2030-01-01','Zdrovit',NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,'pf-tab',0,0,0,0,0,0,NULL,'Muscles and nerves','Magnesium deficiency',NULL);

INSERT INTO drugs_fts (name_and_ingredient, registered_name, active_ingredient, insurance_list, has_smpc, has_smpc_pdf, drug_id, is_supplement, atc)
SELECT lower(registered_name || ' ' || active_ingredient), registered_name, active_ingredient, insurance_list,
       CASE WHEN smpc_id IS NULL THEN 0 ELSE 1 END, has_smpc_pdf, id, supplement, atc
FROM drugs;

INSERT INTO packagings VALUES
('pk-apap-10','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01','10 tablets (blister)',6.49,6.49,0,'il-0','mzz-para500','ts-para','5909990733811',NULL,NULL,'034567012',NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,NULL),
('pk-apap-20','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01','20 tablets (blister)',10.99,10.99,0,'il-0','mzz-para500','ts-para','5909990733828',NULL,NULL,'034567029',NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,NULL),
('pk-panadol-24','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b02','24 tablets (blister)',12.49,12.49,0,'il-0','mzz-para500','ts-para','5909990061211',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,NULL),
('pk-ibuprom-24','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03','24 tablets (bottle)',14.99,14.99,0,'il-0','mzz-ibu400','ts-ibu','5909990062416',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,NULL),
('pk-nurofen-12','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b04','12 tablets (blister)',11.29,11.29,0,'il-0','mzz-ibu400','ts-ibu','5909990074419',NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,'is-otc',NULL,NULL),
('pk-atoris-30','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','30 tablets (blister)',18.52,5.56,12.96,'il-2','mzz-ator20','ts-ator','5909990935413',NULL,NULL,NULL,'20 mg','E78.0',NULL,'rn-1',NULL,'is-rx',NULL,'Prices as of the last reimbursement list.'),
('pk-atoris-90','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','90 tablets (blister)',49.90,14.97,34.93,'il-2','mzz-ator20','ts-ator','5909990935420',NULL,NULL,NULL,'20 mg','E78.0',NULL,'rn-1',NULL,'is-rx',NULL,'Prices as of the last reimbursement list.'),
('pk-siofor-60','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b06','60 tablets (blister)',9.80,3.20,6.60,'il-1',NULL,NULL,'5909990335916',NULL,NULL,NULL,'2 g','E11',NULL,'rn-1',NULL,'is-rx',NULL,NULL),
('pk-amotaks-16','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b07','16 capsules (blister)',12.30,6.15,6.15,'il-2',NULL,NULL,'5909990411412',NULL,NULL,NULL,'1.5 g','J18.9',NULL,'rn-1',NULL,'is-rx',NULL,NULL),
('pk-warfin-30','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08','30 tablets (bottle)',7.45,3.20,4.25,'il-1',NULL,NULL,'5909990198719',NULL,NULL,NULL,'7.5 mg','I48',NULL,'rn-1',NULL,'is-rx','isn-1',NULL);

INSERT INTO drugs_symbols VALUES ('ds-1','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03','sy-drive'),('ds-2','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08','sy-black');

INSERT INTO icd_to_drugs VALUES
('id-1','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','E78.0'),
('id-2','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b06','E11'),
('id-3','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b07','J18.9'),
('id-4','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08','I48'),
('id-5','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01','R50.9'),
('id-6','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03','R52');

INSERT INTO atcs VALUES
('atc-A','A','Alimentary tract and metabolism',1,0),('atc-A10','A10','Drugs used in diabetes',1,0),('atc-A10B','A10B','Blood glucose lowering drugs, excl. insulins',1,0),('atc-A10BA','A10BA','Biguanides',1,0),('atc-A10BA02','A10BA02','Metformin',1,1),
('atc-B','B','Blood and blood forming organs',1,0),('atc-B01','B01','Antithrombotic agents',1,0),('atc-B01A','B01A','Antithrombotic agents',1,0),('atc-B01AA','B01AA','Vitamin K antagonists',1,0),('atc-B01AA03','B01AA03','Warfarin',1,1),
('atc-C','C','Cardiovascular system',1,0),('atc-C10','C10','Lipid modifying agents',1,0),('atc-C10A','C10A','Lipid modifying agents, plain',1,0),('atc-C10AA','C10AA','HMG CoA reductase inhibitors',1,0),('atc-C10AA05','C10AA05','Atorvastatin',1,1),
('atc-J','J','Antiinfectives for systemic use',1,0),('atc-J01','J01','Antibacterials for systemic use',1,0),('atc-J01C','J01C','Beta-lactam antibacterials, penicillins',1,0),('atc-J01CA','J01CA','Penicillins with extended spectrum',1,0),('atc-J01CA04','J01CA04','Amoxicillin',1,1),
('atc-M','M','Musculo-skeletal system',2,0),('atc-M01','M01','Antiinflammatory and antirheumatic products',2,0),('atc-M01A','M01A','Antiinflammatory and antirheumatic products, non-steroids',2,0),('atc-M01AE','M01AE','Propionic acid derivatives',2,0),('atc-M01AE01','M01AE01','Ibuprofen',2,1),
('atc-N','N','Nervous system',2,0),('atc-N02','N02','Analgesics',2,0),('atc-N02B','N02B','Other analgesics and antipyretics',2,0),('atc-N02BE','N02BE','Anilides',2,0),('atc-N02BE01','N02BE01','Paracetamol',2,1);

INSERT INTO atcs_fts (atc_id, code, description, drug_count, terminal, code_and_description) SELECT id, code, description, drug_count, terminal, lower(code || ' ' || description) FROM atcs;

INSERT INTO therapeuticprotocol VALUES ('tp-1','Lipid lowering therapy','TP-C10','<p>Start with a moderate-intensity statin and check lipids after 6 to 8 weeks.</p>');

INSERT INTO smpc_extractions VALUES
('se-1','pregnancy','Pregnancy','Contraindicated during pregnancy.','red'),
('se-2','hepatic','Hepatic impairment','Contraindicated in active liver disease.','red'),
('se-3','renal','Renal impairment','No dose adjustment needed.','green'),
('se-4','breastfeeding','Breastfeeding','Contraindicated.','red');
INSERT INTO drugs_smpc_extractions VALUES ('dse-1','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','se-1'),('dse-2','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','se-2'),('dse-3','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','se-3'),('dse-4','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','se-4');
INSERT INTO smpc_extraction_summaries VALUES ('ses-1','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','pregnancy','red'),('ses-2','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','hepatic','red'),('ses-3','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','renal','green'),('ses-4','3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05','breastfeeding','red');
