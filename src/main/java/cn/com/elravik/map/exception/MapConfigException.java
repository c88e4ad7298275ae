package cn.com.elravik.map.exception;

/**
 * 地图服务配置异常
 */
public class MapConfigException extends RuntimeException {

    public MapConfigException(String message) {
        super(message);
    }
}
