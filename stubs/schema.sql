-- The stand-in's tables for the host platform's data, created on the first connection.
CREATE TABLE IF NOT EXISTS users (id VARCHAR PRIMARY KEY, user_name VARCHAR NOT NULL, given_name VARCHAR,
	family_name VARCHAR, info_public BOOLEAN DEFAULT FALSE NOT NULL, row_status INT DEFAULT 0 NOT NULL,
	available BOOLEAN DEFAULT TRUE NOT NULL);
CREATE TABLE IF NOT EXISTS system_registry (registry_key VARCHAR PRIMARY KEY, registry_value VARCHAR NOT NULL);
CREATE TABLE IF NOT EXISTS lms_integration (id VARCHAR PRIMARY KEY, short_name VARCHAR NOT NULL, priority INT NOT NULL);
CREATE TABLE IF NOT EXISTS course_lms_integration (course_id VARCHAR NOT NULL,
	lms_integration_id VARCHAR NOT NULL REFERENCES lms_integration (id));
CREATE TABLE IF NOT EXISTS user_lms_integration (user_id VARCHAR NOT NULL REFERENCES users (id),
	lms_integration_id VARCHAR NOT NULL REFERENCES lms_integration (id));
