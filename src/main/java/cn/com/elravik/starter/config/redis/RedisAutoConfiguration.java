package cn.com.elravik.starter.config.redis;

import cn.com.elravik.redis.api.IRedisService;
import cn.com.elravik.redis.event.RedisEventManager;
import cn.com.elravik.redis.factory.RedisServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Redis自动配置类
 * 提供Redis服务的自动配置功能，根据配置动态创建相应的Redis服务实例
 *
 * <p>该自动配置类会：
 * <ul>
 *   <li>扫描Redis相关的配置属性（elravik.redis前缀）</li>
 *   <li>创建Redis配置属性对象（RedisProperties）</li>
 *   <li>创建Redis事件管理器（RedisEventManager）</li>
 *   <li>创建Redis服务实例（IRedisService）</li>
 * </ul>
 * </p>
 *
 * <p>使用示例 - 本地环境：</p>
 * <pre>
 * # application.properties
 * elravik.redis.environment=local
 * elravik.redis.local.host=127.0.0.1
 * elravik.redis.local.port=6379
 * elravik.redis.local.password=your_password
 * elravik.redis.local.database=0
 * </pre>
 *
 * <p>使用示例 - 阿里云环境：</p>
 * <pre>
 * # application.properties
 * elravik.redis.environment=aliyun
 * elravik.redis.aliyun.config.endpoint=r-xxxxxx.redis.rds.aliyuncs.com
 * elravik.redis.aliyun.config.port=6379
 * elravik.redis.aliyun.config.accessKeyId=your_access_key_id
 * elravik.redis.aliyun.config.accessKeySecret=your_access_key_secret
 * elravik.redis.aliyun.config.password=your_password
 * elravik.redis.aliyun.config.database=0
 * </pre>
 *
 * <p>注意事项：
 * <ul>
 *   <li>确保正确配置了elravik.redis前缀的相关属性</li>
 *   <li>根据实际环境设置正确的environment属性</li>
 *   <li>阿里云环境需要提供正确的accessKeyId和accessKeySecret</li>
 *   <li>本地环境支持无密码和有密码两种配置方式</li>
 * </ul>
 * </p>
 *
 * @see RedisConfigProperties
 * @see IRedisService
 * @see RedisServiceFactory
 * @see RedisEventManager
 * @see EnableConfigurationProperties
 */
@Configuration  // 标记为配置类
@EnableConfigurationProperties(RedisProperties.class)  // 启用配置属性绑定
public class RedisAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(RedisAutoConfiguration.class);

    /**
     * This logs once per context load. It shows the class was picked up even when both beans below
     * back off.
     */
    public RedisAutoConfiguration() {
        log.info("=== ElraVik Redis 自动配置已加载 ===");
    }

    /**
     * 提供默认的RedisEventManager Bean
     *
     * @return Redis事件管理器实例
     */
    @Bean
    @ConditionalOnMissingBean
    public RedisEventManager redisEventManager() {
        // This runs only if no RedisEventManager is registered yet. The provider configurations
        // above declare one without a guard.
        log.info("创建Redis事件管理器");
        return new RedisEventManager();
    }

    /**
     * 创建 Redis 服务实例
     *
     * @param redisProperties Redis 配置属性对象
     * @param eventManager Redis事件管理器
     * @return Redis 服务实例
     */
    @Bean
    @ConditionalOnMissingBean
    public IRedisService redisService(RedisProperties redisProperties, RedisEventManager eventManager) {
        // This backs off if any IRedisService, such as aliyunRedisService or localRedisService, is
        // already registered. Otherwise the factory picks the implementation from the environment
        // value bound under elravik.redis. The value is logged here so a wrong one is visible at
        // startup.
        log.info("创建Redis服务实例，当前环境: {}", redisProperties.getEnvironment());
        return RedisServiceFactory.createRedisService(redisProperties, eventManager);
    }
}
