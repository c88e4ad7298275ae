package cn.com.elravik.oss.config;

import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicCOSCredentials;
import lombok.experimental.SuperBuilder;

/**
 * 腾讯云 COS 配置
 */
@SuperBuilder
public class TencentCloudOssConfig extends OssConfig {

    /**
     * 根据密钥和端点后缀创建腾讯云 COS 客户端
     *
     * @return 腾讯云 COS 客户端
     */
    public COSClient createCosClient() {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.setEndPointSuffix(getEndpoint());
        return new COSClient(new BasicCOSCredentials(getAccessKeyId(), getAccessKeySecret()), clientConfig);
    }
}
