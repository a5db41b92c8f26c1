// Stand-in for CommonNetworking's Side.
package commonnetwork.networking.data;

public enum Side { CLIENT, SERVER }
