CREATE TABLE IF NOT EXISTS elb_board_data (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    data LONGTEXT,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS elb_station_realtime_data (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    data LONGTEXT,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS elb_pac_realtime_data (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    data LONGTEXT,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS elb_power_realtime_data (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    data LONGTEXT,
    update_time DATETIME
);
