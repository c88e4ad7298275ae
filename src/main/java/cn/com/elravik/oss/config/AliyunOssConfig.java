package cn.com.elravik.oss.config;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import lombok.experimental.SuperBuilder;

/**
 * 阿里云 OSS 配置
 */
@SuperBuilder
public class AliyunOssConfig extends OssConfig {

    /**
     * 根据端点和密钥创建阿里云 OSS 客户端
     *
     * @return 阿里云 OSS 客户端
     */
    public OSS createOssClient() {
        return new OSSClientBuilder().build(getEndpoint(), getAccessKeyId(), getAccessKeySecret());
    }
}
