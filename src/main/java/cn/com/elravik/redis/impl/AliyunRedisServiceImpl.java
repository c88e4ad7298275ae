package cn.com.elravik.redis.impl;

import cn.com.elravik.redis.api.IRedisService;
import cn.com.elravik.redis.config.RedisConfigProperties;
import cn.com.elravik.redis.event.RedisEventManager;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 阿里云 Redis 服务实现
 */
@Getter
@RequiredArgsConstructor
public class AliyunRedisServiceImpl implements IRedisService {

    /**
     * Redis 配置属性
     */
    private final RedisConfigProperties config;

    /**
     * Redis 事件管理器
     */
    private final RedisEventManager eventManager;
}
