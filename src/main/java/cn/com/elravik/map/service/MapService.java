package cn.com.elravik.map.service;

/**
 * 地图服务接口
 */
public interface MapService {
}
