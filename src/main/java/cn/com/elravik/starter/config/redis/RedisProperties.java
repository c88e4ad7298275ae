package cn.com.elravik.starter.config.redis;

import cn.com.elravik.redis.config.RedisConfigProperties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Redis 配置属性类
 * 用于Spring Boot自动配置机制，将配置文件中的elravik.redis前缀属性绑定到Java对象
 *
 * <p>该类继承自核心库的RedisConfigProperties，专门用于Spring Boot自动配置，
 * 通过@ConfigurationProperties注解实现配置属性的自动绑定。</p>
 *
 * <p>使用示例：</p>
 * <pre>
 * # 在application.properties中配置
 * elravik.redis.environment=local
 * elravik.redis.local.host=127.0.0.1
 * elravik.redis.local.port=6379
 * elravik.redis.local.password=your_password
 * elravik.redis.local.database=0
 * 
 * # 或者在application.yml中配置
 * elravik:
 *   redis:
 *     environment: local
 *     local:
 *       host: 127.0.0.1
 *       port: 6379
 *       password: your_password
 *       database: 0
 * </pre>
 *
 * @see RedisConfigProperties
 * @see IRedisService
 * @see ConfigurationProperties
 */
@ConfigurationProperties(prefix = "elravik.redis")  // 配置属性前缀
public class RedisProperties extends RedisConfigProperties {
    // 继承核心库的 RedisConfigProperties
    // 专门用于 Spring Boot 自动配置机制
    // 配置属性通过继承自动绑定
}
