/*
 * Builds the Aliyun Redis service as a chain. Bound properties are checked and copied into an
 * AliyunRedisConfig. That config is wrapped in a primary RedisConfigProperties tagged "aliyun".
 * AliyunRedisServiceImpl is then built from those properties plus a RedisEventManager. Each step
 * takes the previous bean as a parameter, so Spring creates them in that order.
 */
package cn.com.elravik.starter.config.redis;

import cn.com.elravik.redis.api.IRedisService;
import cn.com.elravik.redis.config.AliyunRedisConfig;
import cn.com.elravik.redis.config.RedisConfigProperties;
import cn.com.elravik.redis.event.RedisEventManager;
import cn.com.elravik.redis.impl.AliyunRedisServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.util.StringUtils;

/**
 * 阿里云 Redis 自动配置类
 *
 * <p>提供阿里云 Redis 服务的自动配置功能，包括配置类、事件管理器和服务实例的创建。</p>
 * <p>配置类将从 application.properties 或 application.yml 中读取 elravik.redis.aliyun 前缀的配置项。</p>
 */
@Configuration  // 标记为配置类
@EnableConfigurationProperties(AliyunRedisProperties.class)  // 启用配置属性绑定
@ConditionalOnProperty(prefix = "elravik.redis.aliyun", name = "enabled", havingValue = "true")  // 当配置 elravik.redis.aliyun.enabled=true 时生效
public class AliyunRedisAutoConfiguration {

    /**
     * 日志记录器
     */
    private static final Logger log = LoggerFactory.getLogger(AliyunRedisAutoConfiguration.class);

    /**
     * 创建阿里云 Redis 配置对象
     *
     * @param properties 阿里云 Redis 配置属性
     * @return AliyunRedisConfig 配置对象
     */
    @Bean
    public AliyunRedisConfig aliyunRedisConfig(AliyunRedisProperties properties) {
        // 参数验证
        validateProperties(properties);
        
        // Validation has already run, so a blank endpoint stops startup before this point. Only
        // endpoint and port are logged, never keys, token or password.
        log.info("创建阿里云Redis配置，端点: {}:{}", properties.getEndpoint(), properties.getPort());
        // Fields are copied as bound, with no defaults or checks here, so port, database and
        // credentials arrive exactly as AliyunRedisProperties holds them.
        AliyunRedisConfig config = new AliyunRedisConfig();
        config.setEndpoint(properties.getEndpoint());
        config.setPort(properties.getPort());
        config.setAccessKeyId(properties.getAccessKeyId());
        config.setAccessKeySecret(properties.getAccessKeySecret());
        config.setSecurityToken(properties.getSecurityToken());
        config.setPassword(properties.getPassword());
        config.setDatabase(properties.getDatabase());
        return config;
    }

    /**
     * 创建 Redis 配置属性对象
     *
     * @param aliyunRedisConfig 阿里云 Redis 配置对象
     * @return RedisConfigProperties 配置属性对象
     */
    @Bean
    @Primary
    public RedisConfigProperties redisConfigProperties(AliyunRedisConfig aliyunRedisConfig) {
        // @Primary is needed because RedisProperties, bound by RedisAutoConfiguration, is also a
        // RedisConfigProperties. Without it the injection into aliyunRedisService would find two
        // candidates.
        RedisConfigProperties configProperties = new RedisConfigProperties();
        // The environment value marks which nested section is populated. Only the aliyun wrapper
        // is set here, and the local section is left untouched.
        configProperties.setEnvironment("aliyun");

        RedisConfigProperties.AliyunConfig aliyunConfigWrapper = new RedisConfigProperties.AliyunConfig();
        aliyunConfigWrapper.setConfig(aliyunRedisConfig);

        configProperties.setAliyun(aliyunConfigWrapper);
        return configProperties;
    }

    /**
     * 创建 Redis 事件管理器
     *
     * @return RedisEventManager 事件管理器
     */
    @Bean
    public RedisEventManager redisEventManager() {
        return new RedisEventManager();
    }

    /**
     * 创建阿里云 Redis 服务实例
     *
     * @param configProperties Redis 配置属性
     * @param eventManager 事件管理器
     * @return 阿里云 Redis 服务实例
     */
    @Bean(name = "aliyunRedisService")
    public IRedisService aliyunRedisService(RedisConfigProperties configProperties, RedisEventManager eventManager) {
        log.info("创建阿里云Redis服务实例");
        // configProperties resolves to the primary bean above, so the service sees environment
        // "aliyun" and the validated endpoint.
        return new AliyunRedisServiceImpl(configProperties, eventManager);
    }
    
    /**
     * 验证配置属性
     *
     * @param properties 配置属性
     */
    private void validateProperties(AliyunRedisProperties properties) {
        // 验证端点
        if (!StringUtils.hasText(properties.getEndpoint())) {
            // hasText rejects null, empty and whitespace-only values such as "  ". The exception
            // fails bean creation and so stops context startup.
            throw new IllegalArgumentException("阿里云Redis端点不能为空");
        }
    }
}
