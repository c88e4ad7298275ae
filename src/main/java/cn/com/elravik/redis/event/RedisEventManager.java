package cn.com.elravik.redis.event;

/**
 * Redis 事件管理器
 */
public class RedisEventManager {
}
