package cn.com.elravik.oss.api;

/**
 * 对象存储服务接口
 */
public interface IOssService {
}
