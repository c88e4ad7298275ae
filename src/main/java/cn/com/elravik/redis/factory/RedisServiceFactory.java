package cn.com.elravik.redis.factory;

import cn.com.elravik.redis.api.IRedisService;
import cn.com.elravik.redis.config.RedisConfigProperties;
import cn.com.elravik.redis.event.RedisEventManager;
import cn.com.elravik.redis.impl.AliyunRedisServiceImpl;
import cn.com.elravik.redis.impl.LocalRedisServiceImpl;

/**
 * Redis 服务工厂
 */
public class RedisServiceFactory {

    /**
     * 根据运行环境创建 Redis 服务：aliyun 为阿里云实现，其他值或未配置为本地实现
     *
     * @param config       Redis 配置属性
     * @param eventManager Redis 事件管理器
     * @return Redis 服务实例
     */
    public static IRedisService createRedisService(RedisConfigProperties config, RedisEventManager eventManager) {
        if ("aliyun".equals(config.getEnvironment())) {
            return new AliyunRedisServiceImpl(config, eventManager);
        }
        return new LocalRedisServiceImpl(config, eventManager);
    }
}
