/*
 * Boots the Spring application, registers MyBatis mappers that carry the @Mapper annotation from
 * the mapper package, turns on scheduled tasks, and exposes one shared RestTemplate bean.
 */
package com.quaremex;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.web.client.RestTemplate;

/**
 * ELB项目启动类
 */
@MapperScan(basePackages = "com.quaremex.mapper", annotationClass = Mapper.class)
@EnableScheduling  // 启用定时任务功能
@SpringBootApplication
public class ElbApplication {

    public static void main(String[] args) {
        SpringApplication.run(ElbApplication.class, args);
    }

    /**
     * 调用外部接口用的RestTemplate
     */
    @Bean
    public RestTemplate restTemplate() {
        // A RestTemplate with default settings; as a singleton bean, every component that injects
        // RestTemplate receives this same instance.
        return new RestTemplate();
    }
}
