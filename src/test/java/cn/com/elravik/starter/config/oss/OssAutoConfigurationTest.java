package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.config.MinioConfig;
import cn.com.elravik.oss.impl.AliyunOssService;
import cn.com.elravik.oss.impl.LocalFileSystemService;
import cn.com.elravik.oss.impl.MinioOssService;
import cn.com.elravik.starter.TestApplication;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClient;
import com.qcloud.cos.COSClient;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class OssAutoConfigurationTest {

    @Test
    void aliyunGivesClientForEndpointAndServiceUnlessDisabled() {
        TestApplication.runner()
                .withPropertyValues("elravik.oss.aliyun.enabled=true", "elravik.oss.aliyun.endpoint=https://oss-cn-hangzhou.aliyuncs.com",
                        "elravik.oss.aliyun.access-key-id=id", "elravik.oss.aliyun.access-key-secret=secret", "elravik.oss.aliyun.bucket-name=b")
                .run(context -> {
                    assertThat(((OSSClient) context.getBean(OSS.class)).getEndpoint()).hasHost("oss-cn-hangzhou.aliyuncs.com");
                    assertThat(context.getBean("aliyunOssService", AliyunOssService.class).getConfig().getBucketName()).isEqualTo("b");
                });
        TestApplication.runner().run(context -> assertThat(context)
                .doesNotHaveBean(OSS.class).doesNotHaveBean("aliyunOssService"));
    }

    @Test
    void tencentGivesCosClientAndService() {
        TestApplication.runner()
                .withPropertyValues("elravik.oss.tencent.enabled=true", "elravik.oss.tencent.endpoint=cos.ap-guangzhou.myqcloud.com",
                        "elravik.oss.tencent.access-key-id=id", "elravik.oss.tencent.access-key-secret=secret")
                .run(context -> {
                    assertThat(context).hasSingleBean(COSClient.class);
                    assertThat(context.getBean("tencentCloudOssService", MinioOssService.class).getConfig().getEndpoint())
                            .isEqualTo("cos.ap-guangzhou.myqcloud.com");
                });
    }

    @Test
    void minioServiceUsesApplicationConfigWhenGiven() {
        TestApplication.runner()
                .withPropertyValues("elravik.oss.minio.endpoint=http://minio:9000")
                .run(context -> assertThat(context.getBean("minioOssService", MinioOssService.class).getConfig().getEndpoint())
                        .isEqualTo("http://minio:9000"));
        MinioConfig own = MinioConfig.builder().endpoint("http://own:9000").build();
        TestApplication.runner()
                .withPropertyValues("elravik.oss.minio.endpoint=http://minio:9000")
                .withBean(MinioConfig.class, () -> own)
                .run(context -> assertThat(context.getBean("minioOssService", MinioOssService.class).getConfig()).isSameAs(own));
    }

    @Test
    void localBasePathGivesLocalFileSystemService() {
        TestApplication.runner()
                .withPropertyValues("elravik.oss.local.base-path=/data/files", "elravik.oss.local.private=true")
                .run(context -> {
                    LocalFileSystemService service = context.getBean("localFileSystemService", LocalFileSystemService.class);
                    assertThat(service.getConfig().getBasePath()).isEqualTo("/data/files");
                    assertThat(service.getConfig().isPrivate()).isTrue();
                });
        TestApplication.runner().run(context -> assertThat(context).doesNotHaveBean("localFileSystemService"));
    }
}
