package cn.com.elravik.ocr.config;

import lombok.Data;

/**
 * OCR 服务配置
 */
@Data
public class OcrProperties {

    /**
     * 访问密钥 ID
     */
    private String accessKeyId;

    /**
     * 访问密钥
     */
    private String accessKeySecret;

    /**
     * 服务端点，默认阿里云杭州区域
     */
    private String endpoint = "ocr-api.cn-hangzhou.aliyuncs.com";

    /**
     * 访问协议，默认 https
     */
    private String protocol = "https";
}
