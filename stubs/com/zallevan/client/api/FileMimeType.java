// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) FileMimeType: kinds of file uploaded to a cloud phone (none is uploaded without the streaming service).
package com.zallevan.client.api;

public enum FileMimeType {
}
