-- 通知服务表结构（启动时执行，已有表保持不变）

CREATE TABLE IF NOT EXISTS notice_business_constant_info (
    id                    VARCHAR(64) NOT NULL PRIMARY KEY,
    business_type         VARCHAR(64),
    business_type_desc    VARCHAR(255),
    business_type_desc_en VARCHAR(255),
    business_code         VARCHAR(64),
    receipt_name          VARCHAR(255),
    receipt_name_en       VARCHAR(255),
    resource_ids          VARCHAR(1024),
    create_date           DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_business_resource_info (
    id                  VARCHAR(64) NOT NULL PRIMARY KEY,
    business_code       VARCHAR(64),
    resource_id         VARCHAR(64),
    basic_resource_flag VARCHAR(8),
    create_date         DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_know_resource_info (
    id            VARCHAR(64) NOT NULL PRIMARY KEY,
    business_code VARCHAR(64),
    resource_id   VARCHAR(64),
    create_date   DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_news_info (
    id              VARCHAR(64) NOT NULL PRIMARY KEY,
    comp_id         VARCHAR(64),
    business_type   VARCHAR(64),
    resource_flag   VARCHAR(8),
    message_status  VARCHAR(32),
    business_id     VARCHAR(64),
    business_code   VARCHAR(64),
    message_title   VARCHAR(255),
    message_content TEXT,
    accept_id       VARCHAR(64),
    accept_type     VARCHAR(16),
    vessel_id       VARCHAR(64),
    create_date     DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_overdue_info (
    id              VARCHAR(64) NOT NULL PRIMARY KEY,
    comp_id         VARCHAR(64),
    business_type   VARCHAR(64),
    task_flag       VARCHAR(8),
    business_id     VARCHAR(64),
    business_code   VARCHAR(64),
    message_title   VARCHAR(255),
    message_content TEXT,
    accept_id       VARCHAR(64),
    accept_type     VARCHAR(16),
    vessel_id       VARCHAR(64),
    create_date     DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_remind_info (
    id              VARCHAR(64) NOT NULL PRIMARY KEY,
    comp_id         VARCHAR(64),
    business_type   VARCHAR(64),
    business_id     VARCHAR(64),
    business_code   VARCHAR(64),
    message_title   VARCHAR(255),
    message_content TEXT,
    accept_id       VARCHAR(64),
    accept_type     VARCHAR(16),
    vessel_id       VARCHAR(64),
    create_date     DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_task_info (
    id                      VARCHAR(64) NOT NULL PRIMARY KEY,
    notice_task_status      VARCHAR(32),
    business_type           VARCHAR(64),
    comp_id                 VARCHAR(64),
    overdue_date            DATETIME,
    overdue_date_flag       VARCHAR(8),
    notice_task_push_status VARCHAR(16),
    business_id             VARCHAR(64),
    business_code           VARCHAR(64),
    message_title           VARCHAR(255),
    message_content         TEXT,
    accept_id               VARCHAR(64),
    accept_type             VARCHAR(16),
    vessel_id               VARCHAR(64),
    create_date             DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_time_push (
    id              VARCHAR(64) NOT NULL PRIMARY KEY,
    staff_id        VARCHAR(64),
    business_code   VARCHAR(64),
    business_id     VARCHAR(64),
    message_title   VARCHAR(255),
    message_content TEXT,
    business_type   VARCHAR(64),
    acceptance_type VARCHAR(16),
    push_flag       VARCHAR(8),
    create_date     DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS notice_to_be_send_info (
    id              VARCHAR(64) NOT NULL PRIMARY KEY,
    acceptance_type VARCHAR(16),
    message_title   VARCHAR(255),
    message_content TEXT,
    business_type   VARCHAR(64),
    business_code   VARCHAR(64),
    business_id     VARCHAR(64),
    comp_id         VARCHAR(64),
    resource_id     VARCHAR(1024),
    vessel_id       VARCHAR(1024),
    create_date     DATETIME DEFAULT CURRENT_TIMESTAMP
);
