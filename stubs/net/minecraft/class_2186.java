// Stand-in for Minecraft's EntityArgument: @a or a player's name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9308() { return new class_2186(); }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Names match case-sensitively here; the game looks players up ignoring case.
        List<class_3222> players = context.getSource().players().stream()
                .filter(player -> selector.equals("@a") || player.name().equals(selector)).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }

    public String parse(Scanner in) { return in.next(); }
}
