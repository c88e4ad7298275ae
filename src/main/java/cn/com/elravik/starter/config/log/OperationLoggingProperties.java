package cn.com.elravik.starter.config.log;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 操作日志配置类
 *
 */
@Data
@ConfigurationProperties(prefix = "elravik.operation.logging")
public class OperationLoggingProperties {

    /**
     * 是否启用操作日志，默认开启
     */
    private boolean enabled = true;

    /**
     * 日志级别，默认INFO
     */
    private String level = "INFO";

    /**
     * 是否记录请求/响应数据，默认开启
     */
    private boolean logRequestResponse = true;

    /**
     * 是否记录操作耗时，默认开启
     */
    private boolean logDuration = true;

    /**
     * 是否记录数据大小，默认开启
     */
    private boolean logDataSize = true;

    /**
     * 是否记录操作类型，默认开启
     */
    private boolean logOperationType = true;

    /**
     * 是否记录模块信息，默认开启
     */
    private boolean logModule = true;

    /**
     * 是否记录路径信息，默认开启
     */
    private boolean logPath = true;

    /**
     * 是否记录请求ID，默认开启
     */
    private boolean logRequestId = true;
}
