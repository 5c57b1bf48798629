-- Stand-in tables of the base service (reached by RPC in production), read by the stand-ins in
-- stubs/ that run in this service's JVM.

CREATE TABLE IF NOT EXISTS common_staff (
    staff_id   VARCHAR(64) NOT NULL PRIMARY KEY,
    staff_name VARCHAR(255),
    comp_id    VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS common_role (
    role_id   VARCHAR(64) NOT NULL PRIMARY KEY,
    role_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS common_vessel (
    vessel_id     VARCHAR(64) NOT NULL PRIMARY KEY,
    vessel_name   VARCHAR(255),
    vessel_status VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS common_staff_vessel (
    staff_id  VARCHAR(64) NOT NULL,
    vessel_id VARCHAR(64) NOT NULL,
    role_id   VARCHAR(64) NOT NULL,
    PRIMARY KEY (staff_id, vessel_id, role_id)
);

CREATE TABLE IF NOT EXISTS common_staff_role (
    staff_id VARCHAR(64) NOT NULL,
    role_id  VARCHAR(64) NOT NULL,
    PRIMARY KEY (staff_id, role_id)
);

CREATE TABLE IF NOT EXISTS common_role_resource (
    comp_id     VARCHAR(64) NOT NULL,
    role_id     VARCHAR(64) NOT NULL,
    resource_id VARCHAR(64) NOT NULL,
    PRIMARY KEY (comp_id, role_id, resource_id)
);

CREATE TABLE IF NOT EXISTS common_role_menu (
    id          VARCHAR(64) NOT NULL PRIMARY KEY,
    role_id     VARCHAR(64),
    menu_id     VARCHAR(64),
    resource_id VARCHAR(64),
    create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS account_result (
    staff_id VARCHAR(64) NOT NULL PRIMARY KEY,
    reg_id   VARCHAR(255)
);

-- Stand-in table of the international text service: one text per resource id and language.
CREATE TABLE IF NOT EXISTS international_resource (
    resource_id VARCHAR(64) NOT NULL,
    lang        VARCHAR(16) NOT NULL,
    type        VARCHAR(64),
    text        VARCHAR(1000),
    deleted     TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (resource_id, lang)
);
