/*
 * Builds the local Redis service. Bound host, port, password and database are copied into a
 * LocalRedisConfig, then copied again into the nested local section of a primary
 * RedisConfigProperties tagged "local". LocalRedisServiceImpl is built from that plus a
 * RedisEventManager. Unlike the Aliyun path, no setting is validated, so a missing host reaches
 * the service unchanged.
 */
package cn.com.elravik.starter.config.redis;

import cn.com.elravik.redis.api.IRedisService;
import cn.com.elravik.redis.config.LocalRedisConfig;
import cn.com.elravik.redis.config.RedisConfigProperties;
import cn.com.elravik.redis.event.RedisEventManager;
import cn.com.elravik.redis.impl.LocalRedisServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 本地 Redis 自动配置类
 *
 * <p>提供本地 Redis 服务的自动配置功能，包括配置类、服务实例的创建和 Bean 注册。</p>
 * <p>配置类将从 application.properties 或 application.yml 中读取 elravik.redis.local 前缀的配置项。</p>
 */
@Configuration  // 标记为配置类
@EnableConfigurationProperties(LocalRedisProperties.class)  // 启用配置属性绑定
@ConditionalOnProperty(prefix = "elravik.redis.local", name = "enabled", havingValue = "true")  // 当配置 elravik.redis.local.enabled=true 时生效
public class LocalRedisAutoConfiguration {

    /**
     * 日志记录器
     */
    private static final Logger log = LoggerFactory.getLogger(LocalRedisAutoConfiguration.class);
    
    /**
     * 创建本地 Redis 配置对象
     *
     * @param properties 本地 Redis 配置属性
     * @return LocalRedisConfig 配置对象
     */
    @Bean
    public LocalRedisConfig localRedisConfig(LocalRedisProperties properties) {
        // The password is not logged, only host, port and database.
        log.info("创建本地Redis配置，主机: {}:{}, 数据库: {}", 
                properties.getHost(), properties.getPort(), properties.getDatabase());
        LocalRedisConfig config = new LocalRedisConfig();
        config.setHost(properties.getHost());
        config.setPort(properties.getPort());
        config.setPassword(properties.getPassword());
        config.setDatabase(properties.getDatabase());
        return config;
    }

    /**
     * 创建本地 Redis 配置属性对象
     *
     * @param localConfig 本地 Redis 配置对象
     * @return RedisConfigProperties 配置属性对象
     */
    @Bean
    @Primary
    public RedisConfigProperties localRedisConfigProperties(LocalRedisConfig localConfig) {
        // @Primary wins over the RedisProperties bean that RedisAutoConfiguration binds, which is
        // also a RedisConfigProperties, so localRedisService receives this one.
        RedisConfigProperties config = new RedisConfigProperties();
        config.setEnvironment("local");

        // Values are copied field by field into the nested LocalConfig, rather than storing the
        // LocalRedisConfig object itself as the Aliyun path does.
        RedisConfigProperties.LocalConfig localConfigProps = new RedisConfigProperties.LocalConfig();
        localConfigProps.setHost(localConfig.getHost());
        localConfigProps.setPort(localConfig.getPort());
        localConfigProps.setPassword(localConfig.getPassword());
        localConfigProps.setDatabase(localConfig.getDatabase());

        config.setLocal(localConfigProps);
        return config;
    }
    
    /**
     * 创建Redis事件管理器
     *
     * @return Redis事件管理器实例
     */
    @Bean
    public RedisEventManager redisEventManager() {
        log.info("创建Redis事件管理器实例");
        // This manager is passed to localRedisService below. RedisAutoConfiguration offers a
        // same-named default that is guarded by a missing-bean check.
        return new RedisEventManager();
    }

    /**
     * 创建本地 Redis 服务实例
     *
     * @param config 配置属性对象
     * @param eventManager Redis事件管理器实例
     * @return 本地 Redis 服务实例
     */
    @Bean(name = "localRedisService")
    public IRedisService localRedisService(RedisConfigProperties config, RedisEventManager eventManager) {
        log.info("创建本地Redis服务实例");
        // config resolves to the primary bean above, so the service reads environment "local" and
        // the copied host settings.
        return new LocalRedisServiceImpl(config, eventManager);
    }
}
