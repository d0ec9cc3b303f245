-- Part of the database server stand-in (see oracle.jdbc.driver.OracleDriver): the tables that
-- olsoidsync reads and writes, and the label-security procedures it calls. Run at each
-- connection; it creates only what is absent.
CREATE TABLE IF NOT EXISTS dba_sa_policies (
  policy_name VARCHAR(30) PRIMARY KEY, column_name VARCHAR(30), policy_options VARCHAR(400));
CREATE TABLE IF NOT EXISTS dba_sa_levels (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  level_num INT, short_name VARCHAR(30), long_name VARCHAR(80),
  PRIMARY KEY (policy_name, short_name));
CREATE TABLE IF NOT EXISTS dba_sa_compartments (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  comp_num INT, short_name VARCHAR(30), long_name VARCHAR(80),
  PRIMARY KEY (policy_name, short_name));
CREATE TABLE IF NOT EXISTS dba_sa_groups (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  group_num INT, short_name VARCHAR(30), long_name VARCHAR(80), parent_name VARCHAR(30),
  PRIMARY KEY (policy_name, short_name),
  FOREIGN KEY (policy_name, parent_name) REFERENCES dba_sa_groups (policy_name, short_name)
    ON DELETE CASCADE);
CREATE TABLE IF NOT EXISTS dba_sa_labels (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  label_tag INT, label VARCHAR(4000), PRIMARY KEY (policy_name, label_tag));
CREATE TABLE IF NOT EXISTS dba_sa_users (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  user_name VARCHAR(1024), max_read VARCHAR(4000), max_write VARCHAR(4000),
  min_write VARCHAR(4000), def_read VARCHAR(4000), def_row VARCHAR(4000),
  privileges VARCHAR(400), PRIMARY KEY (policy_name, user_name));
CREATE TABLE IF NOT EXISTS dba_sa_audit_options (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  user_name VARCHAR(1024), audit_option VARCHAR(30), audit_type VARCHAR(30),
  success_type VARCHAR(30));
CREATE TABLE IF NOT EXISTS ols$profiles (
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE,
  profile_name VARCHAR(30), max_read VARCHAR(4000), max_write VARCHAR(4000),
  min_write VARCHAR(4000), def_read VARCHAR(4000), def_row VARCHAR(4000),
  privileges VARCHAR(400));
CREATE TABLE IF NOT EXISTS ols$policy_admin (
  admin_dn VARCHAR(1024),
  policy_name VARCHAR(30) REFERENCES dba_sa_policies ON DELETE CASCADE);
CREATE TABLE IF NOT EXISTS ols$dip_events (event_id VARCHAR(30), purpose VARCHAR(30));

CREATE SCHEMA IF NOT EXISTS sa_sysdba;
CREATE SCHEMA IF NOT EXISTS sa_components;
CREATE SCHEMA IF NOT EXISTS sa_label_admin;
CREATE SCHEMA IF NOT EXISTS sa_user_admin;
CREATE SCHEMA IF NOT EXISTS sa_audit_admin;
CREATE ALIAS IF NOT EXISTS sa_sysdba.create_policy FOR 'stubs.LabelSecurityProcedures.createPolicy';
CREATE ALIAS IF NOT EXISTS sa_sysdba.drop_policy FOR 'stubs.LabelSecurityProcedures.dropPolicy';
CREATE ALIAS IF NOT EXISTS sa_components.create_level FOR 'stubs.LabelSecurityProcedures.createLevel';
CREATE ALIAS IF NOT EXISTS sa_components.create_compartment FOR 'stubs.LabelSecurityProcedures.createCompartment';
CREATE ALIAS IF NOT EXISTS sa_components.create_group FOR 'stubs.LabelSecurityProcedures.createGroup';
CREATE ALIAS IF NOT EXISTS sa_components.drop_level FOR 'stubs.LabelSecurityProcedures.dropLevel';
CREATE ALIAS IF NOT EXISTS sa_components.drop_compartment FOR 'stubs.LabelSecurityProcedures.dropCompartment';
CREATE ALIAS IF NOT EXISTS sa_components.drop_group FOR 'stubs.LabelSecurityProcedures.dropGroup';
CREATE ALIAS IF NOT EXISTS sa_label_admin.create_label FOR 'stubs.LabelSecurityProcedures.createLabel';
CREATE ALIAS IF NOT EXISTS sa_label_admin.drop_label FOR 'stubs.LabelSecurityProcedures.dropLabel';
CREATE ALIAS IF NOT EXISTS sa_user_admin.set_user_labels FOR 'stubs.LabelSecurityProcedures.setUserLabels';
CREATE ALIAS IF NOT EXISTS sa_user_admin.set_user_privs FOR 'stubs.LabelSecurityProcedures.setUserPrivs';
CREATE ALIAS IF NOT EXISTS sa_user_admin.drop_user_access FOR 'stubs.LabelSecurityProcedures.dropUserAccess';
CREATE ALIAS IF NOT EXISTS sa_audit_admin.audit FOR 'stubs.LabelSecurityProcedures.audit';
