package cn.com.elravik.redis.api;

/**
 * Redis 服务接口
 */
public interface IRedisService {
}
